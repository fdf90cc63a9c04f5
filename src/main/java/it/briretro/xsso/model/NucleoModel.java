/*
 * Holds a hub value and an array of UnitaOrganizzativaModel entries. The array is either given by
 * the caller, left null by the hub-only constructor, or built by the third constructor from
 * parallel arrays read at the same index. toString wraps each unit's own text in braces inside
 * square brackets.
 */
package it.briretro.xsso.model;

/**
 * Classe bean di contenimento uo di nucleo (Hub e Parenti Spoke)
 */
public class NucleoModel extends RequestFilledModel
{

	private static final long	serialVersionUID	= -4567417487970873901L;

	private UnitaOrganizzativaModel[] unitaOrganizzative;
	private String 				 hub;

	public NucleoModel( String hub ) {
		super();
		this.hub = hub;
	}

	public NucleoModel( String hub, UnitaOrganizzativaModel[] unitaOrganizzative ) {
		super();
		this.unitaOrganizzative = unitaOrganizzative;
		this.hub = hub;
	}

	public NucleoModel( String hub, String[] codici, String[] descrizioni, String[] cabs, String[] tipiOrg, String[] tipologie, String[] modalitaOper, String[] modalitaOrganiz )
	{
		super();
		this.hub = hub;
		// Defaults to an empty array, so missing or mismatched required arrays give zero units,
		// never null. For example, codici {A,B}, descrizioni {Da,Db} and cabs {c1} fail the length
		// check and yield no units.
		UnitaOrganizzativaModel[] unitaOrganizzativaModels = new UnitaOrganizzativaModel[0];
		if(codici != null && descrizioni != null && cabs != null && codici.length == cabs.length && codici.length == descrizioni.length) {
			unitaOrganizzativaModels = new UnitaOrganizzativaModel[codici.length];
			for(int i = 0; i < codici.length; i++) {
				unitaOrganizzativaModels[i] = new UnitaOrganizzativaModel();
				if(codici != null) unitaOrganizzativaModels[i].setCodice(codici[i]);
				if(descrizioni != null) unitaOrganizzativaModels[i].setDescrizione(descrizioni[i]);
				if(cabs != null) unitaOrganizzativaModels[i].setCab(cabs[i]);
				// The optional arrays are read at the same index when non-null and must be at
				// least codici.length long; a null one leaves that property unset on every unit.
				if(tipiOrg != null) unitaOrganizzativaModels[i].setTipoOrg(tipiOrg[i]);
				if(tipologie != null) unitaOrganizzativaModels[i].setTipologiaFiliale(tipologie[i]);
				if(modalitaOper != null) unitaOrganizzativaModels[i].setModalitaOper(modalitaOper[i]);
				if(modalitaOrganiz != null) unitaOrganizzativaModels[i].setModalitaOrganiz(modalitaOrganiz[i]);
			}
		}
		this.unitaOrganizzative = unitaOrganizzativaModels;
	}
	@Override
	public String toString() {
		
		// Builds "[" plus "{unit}" for each element plus "]", so a null or empty array prints
		// "[]"; each element must be non-null.
		String result = "[";

		if( getUnitaOrganizzative() != null ) {
			for( UnitaOrganizzativaModel uo : getUnitaOrganizzative() ) {
				result += "{" + uo.toString() + "}";
			}
		}
		return result + "]";
	}
	/**
	 * @return the unitaOrganizzative
	 */
	public UnitaOrganizzativaModel[] getUnitaOrganizzative()
	{
		return unitaOrganizzative;
	}

	/**
	 * @param unitaOrganizzative the unitaOrganizzative to set
	 */
	public void setUnitaOrganizzative( UnitaOrganizzativaModel[] unitaOrganizzative )
	{
		this.unitaOrganizzative = unitaOrganizzative;
	}

	/**
	 * @return the hub
	 */
	public String getHub()
	{
		return hub;
	}

	/**
	 * @param hub the hub to set
	 */
	public void setHub( String hub )
	{
		this.hub = hub;
	}

}
