/*
 * Holds a workstation's terminal, branch, counter, bank and user data as String properties, plus
 * two nested legacy models. Instances can be populated through the inherited
 * RequestFilledModel.fill methods, which find setters by reflection, so each property's getter and
 * setter names act as its external parameter name. toString joins the inherited text with the
 * nested models' own text.
 */
package it.briretro.xsso.model;

public class PostoDiLavoroModel extends RequestFilledModel implements PostoDiLavoro {

	/**
	 * Fixed serialization id; changing it makes instances serialized before the change fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 380066805069170620L;
	public static final String TESTO_ERRORE_OCX = "ActiveXObject is not defined";
	/**
	 * Leaves every property null; values arrive only through setters or the inherited fill
	 * methods.
	 */
	public PostoDiLavoroModel() {
		
	}
	/**
	 * Each String property has a setX(String), so fill(HttpServletRequest) binds it on the first,
	 * String-typed attempt: with no prefix, parameter cassa=12 calls setCassa("12"); with prefix
	 * pdl, parameter pdlcassa does the same, while cassa alone is skipped.
	 */
	private String attivoTp;
	private String statoTp;
	private String statoWeb;
	private String terminale4;
	private String cassa;
	/**
	 * Dates in dd/mm/yyyy form are stored exactly as received by fill, but any hh:mm:ss value is
	 * first rewritten by CalendarHelper.formatTimeToDb, for this or any other String property.
	 */
	private String dataSolare;
	private String dataContabile;
	private String stampante;
	private String tranTp;
	private String abi;
	private String filialeCab;
	private String filialeCodice;
	private String filialeDescrizione;
	private String filialeIndirizzo;
	private String filialeCap;
	private String filialeCitta;
	private String filialeProvincia;
	private String filialeNazione;
	private String sportelloCodice;
	private String sportelloDescrizione;
	private String sportelloIndirizzo;
	private String sportelloCap;
	private String sportelloCitta;
	private String sportelloProvincia;
	private String sportelloNazione;
	private String codiceIstituto;
	private String bancaDescrizione;
	private String userNT;
	private String userID;
	private String userDomain;	
	private String computerName;
	private String server;
	private String errore;
	/**
	 * fill(RequestFilledModel) copies these by turning getX into setX and requires the setter's
	 * parameter type to equal the getter's return type, here String in both; if only one half of a
	 * pair is renamed, that property is silently skipped.
	 */
	public String getAttivoTp() {
		return attivoTp;
	}
	public void setAttivoTp(String attivoTp) {
		this.attivoTp = attivoTp;
	}
	public String getStatoTp() {
		return statoTp;
	}
	public void setStatoTp(String statoTp) {
		this.statoTp = statoTp;
	}
	public String getStatoWeb() {
		return statoWeb;
	}
	public void setStatoWeb(String statoWeb) {
		this.statoWeb = statoWeb;
	}
	public String getTerminale4() {
		return terminale4;
	}
	public void setTerminale4(String terminale4) {
		this.terminale4 = terminale4;
	}
	public String getCassa() {
		return cassa;
	}
	public void setCassa(String cassa) {
		this.cassa = cassa;
	}
	public String getDataSolare() {
		return dataSolare;
	}
	public void setDataSolare(String dataSolare) {
		this.dataSolare = dataSolare;
	}
	public String getDataContabile() {
		return dataContabile;
	}
	public void setDataContabile(String dataContabile) {
		this.dataContabile = dataContabile;
	}
	public String getStampante() {
		return stampante;
	}
	public void setStampante(String stampante) {
		this.stampante = stampante;
	}
	public String getTranTp() {
		return tranTp;
	}
	public void setTranTp(String tranTp) {
		this.tranTp = tranTp;
	}
	public String getAbi() {
		return abi;
	}
	public void setAbi(String abi) {
		this.abi = abi;
	}
	public String getFilialeCab() {
		return filialeCab;
	}
	public void setFilialeCab(String filialeCab) {
		this.filialeCab = filialeCab;
	}
	public String getFilialeCodice() {
		return filialeCodice;
	}
	public void setFilialeCodice(String filialeCodice) {
		this.filialeCodice = filialeCodice;
	}
	public String getFilialeDescrizione() {
		return filialeDescrizione;
	}
	public void setFilialeDescrizione(String filialeDescrizione) {
		this.filialeDescrizione = filialeDescrizione;
	}
	public String getFilialeIndirizzo() {
		return filialeIndirizzo;
	}
	public void setFilialeIndirizzo(String filialeIndirizzo) {
		this.filialeIndirizzo = filialeIndirizzo;
	}
	public String getFilialeCap() {
		return filialeCap;
	}
	public void setFilialeCap(String filialeCap) {
		this.filialeCap = filialeCap;
	}
	public String getFilialeCitta() {
		return filialeCitta;
	}
	public void setFilialeCitta(String filialeCitta) {
		this.filialeCitta = filialeCitta;
	}
	public String getFilialeProvincia() {
		return filialeProvincia;
	}
	public void setFilialeProvincia(String filialeProvincia) {
		this.filialeProvincia = filialeProvincia;
	}
	public String getSportelloCodice() {
		return sportelloCodice;
	}
	public void setSportelloCodice(String sportelloCodice) {
		this.sportelloCodice = sportelloCodice;
	}
	public String getSportelloDescrizione() {
		return sportelloDescrizione;
	}
	public void setSportelloDescrizione(String sportelloDescrizione) {
		this.sportelloDescrizione = sportelloDescrizione;
	}
	public String getSportelloIndirizzo() {
		return sportelloIndirizzo;
	}
	public void setSportelloIndirizzo(String sportelloIndirizzo) {
		this.sportelloIndirizzo = sportelloIndirizzo;
	}
	public String getSportelloCap() {
		return sportelloCap;
	}
	public void setSportelloCap(String sportelloCap) {
		this.sportelloCap = sportelloCap;
	}
	public String getSportelloCitta() {
		return sportelloCitta;
	}
	public void setSportelloCitta(String sportelloCitta) {
		this.sportelloCitta = sportelloCitta;
	}
	public String getSportelloProvincia() {
		return sportelloProvincia;
	}
	public void setSportelloProvincia(String sportelloProvincia) {
		this.sportelloProvincia = sportelloProvincia;
	}
	public String getCodiceIstituto() {
		return codiceIstituto;
	}
	public void setCodiceIstituto(String codiceIstituto) {
		this.codiceIstituto = codiceIstituto;
	}
	public String getBancaDescrizione() {
		return bancaDescrizione;
	}
	public void setBancaDescrizione(String bancaDescrizione) {
		this.bancaDescrizione = bancaDescrizione;
	}
	public String getUserNT() {
		return userNT;
	}
	public void setUserNT(String userNT) {
		this.userNT = userNT;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getUserDomain() {
		return userDomain;
	}
	public void setUserDomain(String userDomain) {
		this.userDomain = userDomain;
	}
	public String getComputerName() {
		return computerName;
	}
	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}
	public String getServer() {
		return server;
	}
	public void setServer(String server) {
		this.server = server;
	}
	public String getErrore() {
		return errore;
	}
	public void setErrore(String errore) {
		this.errore = errore;
	}


	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Because it is public, parameterless and starts with get, fill(RequestFilledModel) also
		// reads this; there is no matching setter, and that lookup failure is swallowed.
		return serialVersionUID;
	}


	public String getFilialeNazione() {
		return filialeNazione;
	}


	public void setFilialeNazione(String filialeNazione) {
		this.filialeNazione = filialeNazione;
	}


	public String getSportelloNazione() {
		return sportelloNazione;
	}


	public void setSportelloNazione(String sportelloNazione) {
		this.sportelloNazione = sportelloNazione;
	}
	
	@Override
	public String toString() {
		// The nested labels follow the inherited text with no separator, and each nested model
		// prints through its own toString or as "non valorizzato" when null.
		String ret = super.toString();
		ret += "BpInfo: ";
		// Reads through the getters rather than the fields, so a subclass overriding getBpInfo or
		// getTravInfo changes what is printed.
		if (getBpInfo()!=null) ret+= getBpInfo().toString();
		else ret+="non valorizzato";

		ret += "\nTravInfo: ";
		if (getTravInfo()!=null) ret+= getTravInfo().toString();
		else ret+="non valorizzato";
		return ret;
	}
	/**
	 * Typed as models, not String, so fill(HttpServletRequest) never sets these fields: it tries
	 * only String, Integer, Double, Long and Boolean setters. fill(RequestFilledModel) does copy
	 * them, since getBpInfo and setBpInfo share the BPInfoModel type.
	 */
	@Deprecated
	BPInfoModel bpInfo;
	@Deprecated
	TravInfoModel travInfo;
	
	/**
	 * @return the bpInfo
	 */
	@Deprecated
	public BPInfoModel getBpInfo() {
		return bpInfo;
	}
	/**
	 * @param bpInfo the bpInfo to set
	 */
	public void setBpInfo(BPInfoModel bpInfo) {
		// Keeps the given reference, so later changes to that object show up here and in toString.
		this.bpInfo = bpInfo;
	}
	/**
	 * @return the travInfo
	 */
	@Deprecated
	public TravInfoModel getTravInfo() {
		return travInfo;
	}
	/**
	 * @param travInfo the travInfo to set
	 */
	public void setTravInfo(TravInfoModel travInfo) {
		this.travInfo = travInfo;
	}
}
