package it.briretro.xsso.model;

public class UnitaOrganizzativaModel extends RequestFilledModel {

	private static final long serialVersionUID = -4161683313958096698L;

	public UnitaOrganizzativaModel() {
		super();
	}
	String codice;
	String descrizione;
	String cab;
	String tipoOrg;
	String tipologiaFiliale;
	String modalitaOper;
	String modalitaOrganiz;
	
	/**
	 * @return the cab
	 */
	public String getCab() {
		return this.cab;
	}
	/**
	 * @param cab the cab to set
	 */
	public void setCab(String cab) {
		this.cab = cab;
	}
	/**
	 * @return the codice
	 */
	public String getCodice() {
		return this.codice;
	}
	/**
	 * @param codice the codice to set
	 */
	public void setCodice(String codice) {
		this.codice = codice;
	}
	
	/**
	 * @return the descrizione
	 */
	public String getDescrizione() {
		return this.descrizione;
	}
	/**
	 * @param descrizione the descrizione to set
	 */
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	/**
	 * @return the modalitaOper
	 */
	public String getModalitaOper() {
		return this.modalitaOper;
	}
	/**
	 * @param modalitaOper the modalitaOper to set
	 */
	public void setModalitaOper(String modalitaOper) {
		this.modalitaOper = modalitaOper;
	}
	/**
	 * @return the modalitaOrganiz
	 */
	public String getModalitaOrganiz() {
		return this.modalitaOrganiz;
	}
	/**
	 * @param modalitaOrganiz the modalitaOrganiz to set
	 */
	public void setModalitaOrganiz(String modalitaOrganiz) {
		this.modalitaOrganiz = modalitaOrganiz;
	}
	/**
	 * @return the tipoOrg
	 */
	public String getTipoOrg() {
		return this.tipoOrg;
	}
	/**
	 * @param tipoOrg the tipoOrg to set
	 */
	public void setTipoOrg(String tipoOrg) {
		this.tipoOrg = tipoOrg;
	}
	/**
	 * @return the tipologiaFiliale
	 */
	public String getTipologiaFiliale() {
		return this.tipologiaFiliale;
	}
	/**
	 * @param tipologiaFiliale the tipologiaFiliale to set
	 */
	public void setTipologiaFiliale(String tipologiaFiliale) {
		this.tipologiaFiliale = tipologiaFiliale;
	}
}
