package it.briretro.xsso.model;

public class TravInfoModel extends RequestFilledModel{

	private static final long serialVersionUID = -5179521907822513409L;
	@Deprecated
	String filiale;
	@Deprecated
	String sportello;
	@Deprecated
	String cassa;
	@Deprecated
	String termID;
	@Deprecated
	String userID;
	@Deprecated
	String dataContabile;
	@Deprecated
	String infoSicurezza;
	@Deprecated
	String descrizioneFiliale;
	@Deprecated
	String errore;
	
	@Override
	@Deprecated
	public String toString() {
		String ret = "";
		
		ret+=(filiale!=null?"filiale: "+filiale:"");
		ret+=(sportello!=null?" sportello: "+sportello:"");
		ret+=(cassa!=null?" cassa: "+cassa:"");
		ret+=(termID!=null?" termID: "+termID:"");
		ret+=(userID!=null?" userID: "+userID:"");
		ret+=(dataContabile!=null?" dataContabile: "+dataContabile:"");
		ret+=(infoSicurezza!=null?" infoSicurezza: "+infoSicurezza:"");
		ret+=(descrizioneFiliale!=null?" descrizioneFiliale: "+descrizioneFiliale:"");
		ret+=(errore!=null?" errore: "+errore:"");
		
		return ret;
	}
	/**
	 * @return the cassa
	 */
	@Deprecated

	public String getCassa() {
		return cassa;
	}
	/**
	 * @param cassa the cassa to set
	 */	@Deprecated
	public void setCassa(String cassa) {
		this.cassa = cassa;
	}
	/**
	 * @return the dataContabile
	 */
	@Deprecated
	public String getDataContabile() {
		return dataContabile;
	}
	/**
	 * @param dataContabile the dataContabile to set
	 */
	@Deprecated
	public void setDataContabile(String dataContabile) {
		this.dataContabile = dataContabile;
	}
	/**
	 * @return the descrizioneFiliale
	 */
	@Deprecated
	public String getDescrizioneFiliale() {
		return descrizioneFiliale;
	}
	/**
	 * @param descrizioneFiliale the descrizioneFiliale to set
	 */
	@Deprecated
	public void setDescrizioneFiliale(String descrizioneFiliale) {
		this.descrizioneFiliale = descrizioneFiliale;
	}
	/**
	 * @return the filiale
	 */
	@Deprecated
	public String getFiliale() {
		return filiale;
	}
	/**
	 * @param filiale the filiale to set
	 */
	@Deprecated
	public void setFiliale(String filiale) {
		this.filiale = filiale;
	}
	/**
	 * @return the infoSicurezza
	 */
	@Deprecated
	public String getInfoSicurezza() {
		return infoSicurezza;
	}
	/**
	 * @param infoSicurezza the infoSicurezza to set
	 */
	@Deprecated
	public void setInfoSicurezza(String infoSicurezza) {
		this.infoSicurezza = infoSicurezza;
	}
	/**
	 * @return the sportello
	 */
	@Deprecated
	public String getSportello() {
		return sportello;
	}
	/**
	 * @param sportello the sportello to set
	 */
	@Deprecated
	public void setSportello(String sportello) {
		this.sportello = sportello;
	}
	/**
	 * @return the termID
	 */
	@Deprecated
	public String getTermID() {
		return termID;
	}
	/**
	 * @param termID the termID to set
	 */
	@Deprecated
	public void setTermID(String termID) {
		this.termID = termID;
	}
	/**
	 * @return the userID
	 */
	@Deprecated
	public String getUserID() {
		return userID;
	}
	/**
	 * @param userID the userID to set
	 */
	@Deprecated
	public void setUserID(String userID) {
		this.userID = userID;
	}
	/**
	 * @return the errore
	 */
	@Deprecated
	public String getErrore() {
		return errore;
	}
	/**
	 * @param errore the errore to set
	 */
	@Deprecated
	public void setErrore(String errore) {
		this.errore = errore;
	}
	
}
