/*
 * Contract for one end of an XSSO exchange, used in two directions. To send, a caller fills the
 * area, credential and portal models, sets the cipher key and optionally the mode and charset,
 * then calls getDataToSend and passes the result under getDataParamName. To receive, it sets the
 * key and the received text, calls process, and reads back the models it decoded. The check
 * setters tune what process rejects.
 */
package it.briretro.xsso.client;

import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;
import it.briretro.xsso.model.ISSOCredentialsModel;
import it.briretro.xsso.model.PostoDiLavoroModel;
import it.briretro.xsso.model.XSSOAreaModel;

import java.io.UnsupportedEncodingException;

public interface XSSOClient {

	/**
	* Ritorna una stringa da passare come parametro ad un client
	* 
	* 
	* @return  stringa contenente i dati CORRETTI  cifrati
	* @throws Exception 
	*/
	public String getDataToSend() throws Exception;
	
	/**
	 * Ritorna il nome del parametro XSSO - i dati cifrati
	 * @return String
	 */
	public String getDataParamName();
	
	public String getSourceApplIdParamName();
	
	public void setReceivedData(String data) throws Exception;

	public void process() throws Exception;
	
	public void setCipherKey(byte[] cipherKey);
	
	public void setXSSOArea(XSSOAreaModel xssoAreaModel);
	public XSSOAreaModel getXSSOArea();

	public void setHSSOCredentials(HSSOCredentialsModel hssoCredentialsModel);
	public HSSOCredentialsModel getHSSOCredentials();

	public DatiPortaleModel getDatiPortale();
	public void setDatiPortale(DatiPortaleModel datiPortaleModel);
	
	public ISSOCredentialsModel getISSOCredentials();
	
	public PostoDiLavoroModel getPostoDiLavoro();
	
	public void setExtraParamText(String extraParamText);
	public String getExtraParamText();
	
	
	/**
	 * In XSSOClientImpl a certificate set here takes precedence over the one carried in the
	 * received ISSO credentials.
	 */
	public void setSignerCert(byte[] signerCert);
	
	public void setCipherMode(String cipherMode);
	public void setCharset(String charset);
	public String getCharset();
	
	public void setCheckTimestamp(boolean check);
	public void setTimestampSecondsTolerance(int secs);
	public void setCheckTokenId(boolean check);
	public String getXml() throws UnsupportedEncodingException;
	
	
}
