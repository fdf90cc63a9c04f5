/*
 * A mutable bean of string attributes for an organisational unit and its grouping, plus an array
 * of member units. Every field is public, so the getter and setter pairs are only one of two ways
 * in, and they enforce nothing. Values are stored exactly as passed.
 */
package it.briretro.xsso.model;

public class HubSpokeModel extends RequestFilledModel
{
	private static final long	serialVersionUID				= -5124857748412752634L;

	/**
	 * Static and not final, so a single assignment anywhere changes the separator seen by every
	 * reader.
	 */
	public static String UNITA_ORGANIZZATIVE_CHAR_SEPARATOR = "|";

   public String abi;
   public String unitaOrganizzativa;
   public String unitaCapofila;
   /**
    * A plain string with no check: DatiPortaleModel compares its own tipologiaFiliale against HUB
    * and SPOKE, but nothing here limits this one.
    */
   public String tipologiaFiliale;
   public String direzione; 
   public String direzioneDescr;
   public String direzioneTipo;
   public String divisione;
   public String divisioneDescr;
   public String divisioneTipo;

   /**
    * Holds the caller's array reference, and setUoComponentiNucleo assigns it without copying, so
    * later edits to that array are visible through getUoComponentiNucleo.
    */
   public UnitaOrganizzativaModel[] uoComponentiNucleo;
   
   public String brand;
   
	public String getAbi()
	{
		return abi;
	}
	public void setAbi( String abi )
	{
		this.abi = abi;
	}
	public String getUnitaOrganizzativa()
	{
		return unitaOrganizzativa;
	}
	public void setUnitaOrganizzativa( String unitaOrganizzativa )
	{
		this.unitaOrganizzativa = unitaOrganizzativa;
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
	public String getBrand()
	{
		return brand;
	}
	public void setBrand( String brand )
	{
		this.brand = brand;
	}
	public UnitaOrganizzativaModel[] getUoComponentiNucleo()
	{
		return uoComponentiNucleo;
	}
	public void setUoComponentiNucleo( UnitaOrganizzativaModel[] uoComponentiNucleo )
	{
		this.uoComponentiNucleo = uoComponentiNucleo;
	}

	
	   
}
