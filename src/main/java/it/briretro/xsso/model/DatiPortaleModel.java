/*
 * A mutable bean carrying one user's portal profile as strings: identity, contact, organisational,
 * hierarchy and address values, plus a NucleoModel that holds the user's set of organisational
 * units. Callers fill it through the setters in any order and read it back through the getters.
 * Nothing is validated or derived when a value is set. The derived views are computed on every
 * call: toString lists only the non-null fields, isInNucleo tests tipologiaFiliale against the two
 * class constants, and the two array getters turn the nucleo's units into arrays of codes or
 * descriptions.
 */
package it.briretro.xsso.model;

public class DatiPortaleModel extends RequestFilledModel
{

	/**
	 * Pins the version identifier that Java serialization checks when instances are read back, so
	 * changing it makes instances written earlier unreadable.
	 */
	private static final long	serialVersionUID			= 4122948840401373300L;

	/**
	 * These values are matched case-insensitively by isInNucleo, so stored values such as "hub" or
	 * "Spoke" also count, and setTipologiaFiliale itself accepts any string.
	 */
	public static final String	TIPOLOGIA_FILIALE_HUB		= "HUB";
	public static final String	TIPOLOGIA_FILIALE_SPOKE	= "SPOKE";

	/**
	 * The fields are protected rather than private, so subclasses and classes in this package can
	 * assign them directly without going through the setters.
	 */
	protected String			nome;
	protected String			cognome;
	protected String			matricola;
	protected String			descrUfficio;
	protected String			azienda;
	protected String			codiceUfficio;
	protected String			profilo;
	protected String			mailAddress;
	protected String			telefono;
	protected String			cellulare;
	protected String			funzione;
	protected String			virtualId;

	protected String			abi;
	protected String			cab;

	protected String			user;

	protected String			tipoEnte;
	protected String			tipoOrg;
	protected String			codicePadre;
	protected String			ambiente;
	protected String			nomeGruppoGerarchico;

	protected String			codiceFiscale;
	protected String			ruolo;
	protected String			unitaCapofila;
	/**
	 * Free text as stored; only the two TIPOLOGIA_FILIALE values make isInNucleo return true.
	 */
	protected String			tipologiaFiliale;

	protected String			direzione;
	protected String			direzioneDescr;
	protected String			direzioneTipo;
	protected String			divisione;
	protected String			divisioneDescr;
	protected String			divisioneTipo;
	protected String			brand;

	/**
	 * May be null: toString and both unit-array getters check for null before using it, so a
	 * profile without a nucleo still prints and yields empty arrays.
	 */
	protected NucleoModel	nucleo;

	protected String			indirizzo;
	protected String			cap;
	protected String			citta;
	protected String			provincia;
	protected String			nazione;

	/**
	 * Neither of these two values is part of the toString output.
	 */
	protected String			modalitaOper;
	protected String			modalitaOrganiz;

	public String getAbi()
	{
		return abi;
	}

	public void setAbi( String abi )
	{
		this.abi = abi;
	}

	public String getCab()
	{
		return cab;
	}

	public void setCab( String cab )
	{
		this.cab = cab;
	}

	public String getAzienda()
	{
		return azienda;
	}

	public void setAzienda( String azienda )
	{
		this.azienda = azienda;
	}

	public String getCellulare()
	{
		return cellulare;
	}

	public void setCellulare( String cellulare )
	{
		this.cellulare = cellulare;
	}

	public String getCodiceUfficio()
	{
		return codiceUfficio;
	}

	public void setCodiceUfficio( String codiceUfficio )
	{
		this.codiceUfficio = codiceUfficio;
	}

	public String getCognome()
	{
		return cognome;
	}

	public void setCognome( String cognome )
	{
		this.cognome = cognome;
	}

	public String getFunzione()
	{
		return funzione;
	}

	public void setFunzione( String funzione )
	{
		this.funzione = funzione;
	}

	public String getMailAddress()
	{
		return mailAddress;
	}

	public void setMailAddress( String mailAddress )
	{
		this.mailAddress = mailAddress;
	}

	public String getMatricola()
	{
		return matricola;
	}

	public void setMatricola( String matricola )
	{
		this.matricola = matricola;
	}

	public String getNome()
	{
		return nome;
	}

	public void setNome( String nome )
	{
		this.nome = nome;
	}

	public String getProfilo()
	{
		return profilo;
	}

	public void setProfilo( String profilo )
	{
		this.profilo = profilo;
	}

	public String getTelefono()
	{
		return telefono;
	}

	public void setTelefono( String telefono )
	{
		this.telefono = telefono;
	}

	public String getDescrUfficio()
	{
		return descrUfficio;
	}

	public void setDescrUfficio( String descrUfficio )
	{
		this.descrUfficio = descrUfficio;
	}

	public String getVirtualId()
	{
		return virtualId;
	}

	public void setVirtualId( String virtualId )
	{
		this.virtualId = virtualId;
	}

	@Override
	public String toString()
	{
		// Joins one " label: value" fragment per non-null field in a fixed order and skips null
		// fields entirely. The abi fragment has no leading space, so abi="X", cab null and
		// nome="Y" give "abi: X nome: Y", while a null abi leaves the result starting with a
		// space. A bean with every field null yields the empty string. The nucleo adds its own
		// bracketed toString, read through getNucleo so that an overriding getter is used.
		return	(this.abi != null ? "abi: "+this.abi : "")+
				(this.cab != null ? " cab: "+this.cab : "")+
				(this.nome != null ? " nome: "+this.nome : "")+
				(this.cognome != null ? " cognome: "+this.cognome : "") +
				 (this.matricola != null ? " matricola: "+this.matricola : "")+
				 (this.descrUfficio != null ? " descrUfficio: "+this.descrUfficio : "")+
				 (this.azienda != null ? " azienda: "+this.azienda : "") +
				(this.codiceUfficio != null ? " codiceUfficio: "+this.codiceUfficio : "") +
				 (this.profilo != null ? " profilo: "+this.profilo : "")+
				 (this.mailAddress != null ? " mailAddress: "+this.mailAddress : "")+
				 (this.telefono != null ? " telefono: "+this.telefono : "")+
				 (this.cellulare != null ? " cellulare: "+this.cellulare : "")+
				 (this.funzione != null ? " funzione: "+this.funzione : "")+
				 (this.virtualId != null ? " virtualId: "+this.virtualId : "") +
				 
				 (this.user != null ? " user: "+this.user : "") +

				 (this.tipoEnte != null ? " tipoEnte: "+this.tipoEnte : "") +
				 (this.tipoOrg != null ? " tipoOrg: "+this.tipoOrg : "")+
				 (this.codicePadre != null ? " codicePadre: "+this.codicePadre : "")+
				 (this.ambiente != null ? " ambiente: "+this.ambiente : "")+
				 (this.nomeGruppoGerarchico != null ? " nomeGruppoGerarchico: "+this.nomeGruppoGerarchico : "")+

				 (this.codiceFiscale != null ? " codiceFiscale: "+this.codiceFiscale : "")+
				 (this.ruolo != null ? " ruolo: "+this.ruolo : "")+

				 (this.tipologiaFiliale != null ? " tipologiaFiliale: "+this.tipologiaFiliale : "")+
				 (this.unitaCapofila != null ? " unitaCapofila: "+this.unitaCapofila : "") +
				 
				 (this.getNucleo() != null ? " nucleo: "+this.getNucleo().toString() : "") + 

				 (this.direzione != null ? " direzione: "+this.direzione : "") +
				 (this.direzioneDescr != null ? " direzioneDescr: "+this.direzioneDescr : "")+
				 (this.direzioneTipo != null ? " direzioneTipo: "+this.direzioneTipo : "") +

				 (this.divisione != null ? " divisione: "+this.divisione : "")+
				 (this.divisioneDescr != null ? " divisioneDescr: "+this.divisioneDescr : "")+
				 (this.divisioneTipo != null ? " divisioneTipo: "+this.divisioneTipo : "") +

				 (this.brand != null ? " brand: "+this.brand : "") +

				 (this.indirizzo != null ? " indirizzo: "+this.indirizzo : "") + 
				 (this.cap != null ? " cap: "+this.cap : "") + 
				 (this.citta != null ? " citta: "+this.citta : "")+
				 (this.provincia != null ? " provincia: "+this.provincia : "")+
				 (this.nazione != null ? " nazione: "+this.nazione : "");
	}

	public String getUser()
	{
		return user;
	}

	public void setUser( String user )
	{
		this.user = user;
	}

	public String getTipoEnte()
	{
		return tipoEnte;
	}

	public void setTipoEnte( String tipoEnte )
	{
		this.tipoEnte = tipoEnte;
	}

	public String getTipoOrg()
	{
		return tipoOrg;
	}

	public void setTipoOrg( String tipoOrg )
	{
		this.tipoOrg = tipoOrg;
	}

	public String getCodicePadre()
	{
		return codicePadre;
	}

	public void setCodicePadre( String codicePadre )
	{
		this.codicePadre = codicePadre;
	}

	public String getAmbiente()
	{
		return ambiente;
	}

	public void setAmbiente( String ambiente )
	{
		this.ambiente = ambiente;
	}

	public String getRuolo()
	{
		return ruolo;
	}

	public void setRuolo( String ruolo )
	{
		this.ruolo = ruolo;
	}

	public String getNomeGruppoGerarchico()
	{
		return nomeGruppoGerarchico;
	}

	public void setNomeGruppoGerarchico( String nomeGruppoGerarchico )
	{
		this.nomeGruppoGerarchico = nomeGruppoGerarchico;
	}

	public String getCodiceFiscale()
	{
		return codiceFiscale;
	}

	public void setCodiceFiscale( String codiceFiscale )
	{
		this.codiceFiscale = codiceFiscale;
	}

	public String getUnitaCapofila()
	{
		return unitaCapofila;
	}

	public void setUnitaCapofila( String unitaCapofila )
	{
		this.unitaCapofila = unitaCapofila;
	}

	public String getTipologiaFiliale()
	{
		return tipologiaFiliale;
	}

	public void setTipologiaFiliale( String tipologiaFiliale )
	{
		this.tipologiaFiliale = tipologiaFiliale;
	}

	public String getDirezione()
	{
		return direzione;
	}

	public void setDirezione( String direzione )
	{
		this.direzione = direzione;
	}

	public String getDirezioneDescr()
	{
		return direzioneDescr;
	}

	public void setDirezioneDescr( String direzioneDescr )
	{
		this.direzioneDescr = direzioneDescr;
	}

	public String getDivisione()
	{
		return divisione;
	}

	public void setDivisione( String divisione )
	{
		this.divisione = divisione;
	}

	public String getDivisioneDescr()
	{
		return divisioneDescr;
	}

	public void setDivisioneDescr( String divisioneDescr )
	{
		this.divisioneDescr = divisioneDescr;
	}

	/**
	 * Returns the same shape as getUnitaOrganizzativeStrutturaDescr, but holds the unit codes
	 * instead of the descriptions.
	 */
	@Deprecated
	public String[] getUnitaOrganizzativeStruttura()
	{
		// Starts as a zero-length array, so callers get an empty array rather than null when the
		// nucleo or its unit array is missing or empty.
		String[] result = new String[0];
		if(getNucleo() != null && getNucleo().getUnitaOrganizzative() != null && getNucleo().getUnitaOrganizzative().length >0) {
			result = new String[getNucleo().getUnitaOrganizzative().length];
			// Copies the codes position by position, so the result follows the nucleo's unit
			// order, and each unit element must be non-null; units with codes A and B give {"A",
			// "B"}.
			for(int i = 0; i < getNucleo().getUnitaOrganizzative().length; i++) {
				result[i] = getNucleo().getUnitaOrganizzative()[i].getCodice();
			}
		}
		return result;
	}

	/**
	 * Mirrors getUnitaOrganizzativeStruttura but returns each unit's description at the same
	 * index. A nucleo built with the hub-only constructor has a null unit array and so gives a
	 * zero-length result.
	 */
	public String[] getUnitaOrganizzativeStrutturaDescr()
	{
		String[] result = new String[0];
		if(getNucleo() != null && getNucleo().getUnitaOrganizzative() != null && getNucleo().getUnitaOrganizzative().length >0) {
			result = new String[getNucleo().getUnitaOrganizzative().length];
			for(int i = 0; i < getNucleo().getUnitaOrganizzative().length; i++) {
				result[i] = getNucleo().getUnitaOrganizzative()[i].getDescrizione();
			}
		}
		return result;
	}

	public String getBrand()
	{
		return brand;
	}

	public void setBrand( String brand )
	{
		this.brand = brand;
	}

	public String getDirezioneTipo()
	{
		return direzioneTipo;
	}

	public void setDirezioneTipo( String direzioneTipo )
	{
		this.direzioneTipo = direzioneTipo;
	}

	public String getDivisioneTipo()
	{
		return divisioneTipo;
	}

	public void setDivisioneTipo( String divisioneTipo )
	{
		this.divisioneTipo = divisioneTipo;
	}

	public String getIndirizzo()
	{
		return indirizzo;
	}

	public void setIndirizzo( String indirizzo )
	{
		this.indirizzo = indirizzo;
	}

	public String getCap()
	{
		return cap;
	}

	public void setCap( String cap )
	{
		this.cap = cap;
	}

	public String getCitta()
	{
		return citta;
	}

	public void setCitta( String citta )
	{
		this.citta = citta;
	}

	public String getProvincia()
	{
		return provincia;
	}

	public void setProvincia( String provincia )
	{
		this.provincia = provincia;
	}

	public String getNazione()
	{
		return nazione;
	}

	public void setNazione( String nazione )
	{
		this.nazione = nazione;
	}

	public NucleoModel getNucleo()
	{
		return nucleo;
	}

	/**
	 * Stores the reference as given, so later changes to that NucleoModel's unit array show up in
	 * this bean's toString and array getters.
	 */
	public void setNucleo( NucleoModel nucleo )
	{
		this.nucleo = nucleo;
	}

	public boolean isInNucleo()
	{
		// The constant is the receiver of equalsIgnoreCase, so a null tipologiaFiliale gives false
		// instead of throwing. "HUB", "hub" and "Spoke" give true, and any other value gives
		// false. The test reads only tipologiaFiliale, not whether a nucleo object is set.
		return DatiPortaleModel.TIPOLOGIA_FILIALE_HUB.equalsIgnoreCase(getTipologiaFiliale()) || DatiPortaleModel.TIPOLOGIA_FILIALE_SPOKE.equalsIgnoreCase(getTipologiaFiliale());
	}

	public String getModalitaOper()
	{
		return modalitaOper;
	}

	public void setModalitaOper( String modalitaOper )
	{
		this.modalitaOper = modalitaOper;
	}

	public String getModalitaOrganiz()
	{
		return modalitaOrganiz;
	}

	public void setModalitaOrganiz( String modalitaOrganiz )
	{
		this.modalitaOrganiz = modalitaOrganiz;
	}
}
