/*
 * Implements both directions of the XSSO exchange on one instance. On receipt, process decrypts
 * the received text with CipherUtil and parses the plain XML with XmlProcessor. It then rejects
 * repeated token ids and out-of-window timestamps, copies the parsed models into fields, and for
 * ISSO credentials verifies a signature over the extracted data with SignatureManager. On send,
 * getDataToSend stamps the build version into the area model, has XSSOHelperClient build the XML,
 * and encrypts it. Configuration set beforehand (key, mode, encoding, charset, checks, signer
 * certificate) is read by both paths, and results stay in the fields until a later call overwrites
 * them.
 */
package it.briretro.xsso.client;

import it.briretro.signature.SignatureManager;
import it.briretro.sso.cipher.CipherUtil;
import it.briretro.sso.util.Costanti;
import it.briretro.util.BuildInfo;
import it.briretro.xsso.model.DatiPortaleModel;
import it.briretro.xsso.model.HSSOCredentialsModel;
import it.briretro.xsso.model.ISSOCredentialsModel;
import it.briretro.xsso.model.PostoDiLavoroModel;
import it.briretro.xsso.model.XSSOAreaModel;
import it.briretro.xsso.xml.XmlProcessor;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class XSSOClientImpl implements XSSOClient {
	
	//se false lascio passare i tokenId indipendentemente da chi li invoca
	
	//se true devo scartare eventuale tokenId già incontrato
	//a prescindere dal source
	private static Hashtable elencoTokenId; 

	/**
	 * When true, process records each token id in the static table shared by every instance and
	 * rejects an id already present. This class only ever adds to that table, so an id is refused
	 * for as long as the class stays loaded, whichever source sends it.
	 */
	private boolean checkTokenId = true; /* default */
	//controllare che la differenza fra now e timestamp sia entro un tot di secondi
	private boolean checkTimestamp = true; /* default */
	/**
	 * Half-width, in seconds, of the window around the current time that a received timestamp must
	 * fall in.
	 */
	private int timestampSecondsTolerance = 120;
	
	Logger logger = Logger.getLogger(XSSOClientImpl.class);
	
	
	String receivedData;

	byte[] cipherKey;
	
	String cipherMode;
	
	XSSOAreaModel xSSOArea;
	HSSOCredentialsModel hSSOCredentials;
	ISSOCredentialsModel iSSOCredentials;
	DatiPortaleModel datiPortale;
	
	
	PostoDiLavoroModel postoDiLavoro;
	
	byte[] signerCert;
	
	String extraParamText;
	Hashtable extraParamsHT = new Hashtable();
	
	
	/**
	 * Public, so it can be assigned directly, but getEncoding still reduces any value to HEX or
	 * B64.
	 */
	public  String encoding = Costanti.ENCODING_B64;
	
	private String charset = Costanti.CHARSET_UTF_8;
	
	/**
	 * Creates the shared token table on the first construction only; later instances reuse the
	 * same table.
	 */
	public XSSOClientImpl() {
		if (getElencoTokenId()==null) setElencoTokenId(new Hashtable());
	}

	public void process() throws Exception {
		process(false);
	}
	
	/**
	 * With noISSO true, the ISSO credentials and signature check are skipped, and the
	 * iSSOCredentials field keeps whatever an earlier call left in it.
	 */
	public void process(boolean noISSO) throws Exception{

		if (getReceivedData()==null) {
			throw new Exception("Dati XSSO non valorizzati.");
		}
		
		
		
		if (getCipherKey()==null ) {
			throw new Exception("Chiave di cifratura non valorizzata.");
		}
				
	    
	    
	    
	    
		// The receiving side defaults to BLOWFISH and only mode "A" selects AES, the opposite
		// default to getDataToSend.
		String algoritmo = Costanti.ALGORITMO_BLOWFISH;
		
		if (Costanti.PARAMETRO_ALGORITMO_AES.equals(getCipherMode()) ){
			algoritmo = Costanti.ALGORITMO_AES;
		}
		
		XmlProcessor proc = new XmlProcessor();

		byte[] xmlTestoChiaro = CipherUtil.decipher(getReceivedData(), getCipherKey(), algoritmo,getEncoding()); 
		// Stored before parsing, so getXml returns the decrypted text even when a later check
		// throws.
		setXml(xmlTestoChiaro);
		proc.loadDoc(xmlTestoChiaro);
		setXSSOArea(proc.getXssoArea());
		
		// gestisce duplicazioni token id
		if (isCheckTokenId()) {
			// Hashtable.put returns the previous value, so a non-null result means the id was
			// already recorded. The id is stored before the timestamp check, so a payload rejected
			// for its timestamp still uses up its id. A null token id makes put throw
			// NullPointerException.
			if (getElencoTokenId().put(proc.getXssoArea().getTokenId(),proc.getXssoArea().getTokenId()) != null) {
				throw new Exception("TokenId " + proc.getXssoArea().getTokenId() + " giï¿½ utilizzato.");
			}
		}

		if (isCheckTimestamp()) {
			
			
			
	
			// verifica che il timestamp sia compatibile con il now e
			// con la tolleranza indicata
			SimpleDateFormat sdf =  new SimpleDateFormat();
			// No time zone is set on the formatter, so the string is read in the JVM default zone.
			// A string that doesn't match the pattern throws ParseException out of process.
			sdf.applyPattern(XmlProcessor.FORMATO_TIMESTAMP);
			Date dataTimestamp = sdf.parse(proc.getXssoArea().getTimestamp());
			logger.debug("Timestamp: " + proc.getXssoArea().getTimestamp() + " -> " + dataTimestamp);
			
			GregorianCalendar now = new GregorianCalendar();
			now.setTimeZone(TimeZone.getTimeZone("Europe/Rome"));
			now.setTime(new Date());
			
			// Both bounds are inclusive. With tolerance 120 and now at 10:00:00, timestamps of
			// 10:02:00 and 09:58:00 pass, while 10:02:01 and 09:57:59 are rejected.
			now.add(Calendar.SECOND, this.getTimestampSecondsTolerance());
			logger.debug("Limite superiore: " + now.getTime());
			if ( now.getTime().compareTo(dataTimestamp) < 0 ) {
				throw new Exception("Timestamp fuori tempo massimo.");
			}
			
			now.setTime(new Date());
			now.add(Calendar.SECOND, - this.getTimestampSecondsTolerance());
			logger.debug("Limite inferiore: " + now.getTime());
			if ( now.getTime().compareTo(dataTimestamp) > 0) {
				throw new Exception("Timestamp fuori range di validitï¿½.");
			}
			
		}
		
		
		// Copied whenever parsing and the checks succeed, even when null, overwriting any earlier
		// value.
		setHSSOCredentials(proc.getHssoCredentials());

		if (proc.getIssoCredentials()!=null && noISSO==false ) {
			setISSOCredentials(proc.getIssoCredentials());
			processISSO(xmlTestoChiaro);
		}

		setDatiPortale(proc.getDatiPortale());
		setPostoDiLavoro(proc.getPostoDiLavoro());
		
		// Extra data arrives Base64 encoded and is decoded with the platform default charset. When
		// it is absent, the previous extraParamText is left unchanged.
		if (proc.getDatiExtra()!=null) {
			setExtraParamText(new String(new Base64().decode(proc.getDatiExtra().getBytes())));
		}
	}
	

	/**
	 * Works out which text the signature covers, stores it on the ISSO credentials, then hands
	 * over to verifySignature.
	 */
	private void processISSO(byte[] xmlChiaro) throws Exception{
		int posStart = -1;
		int posEnd = -1;
		
		
		
		// This first decode uses the platform default charset only to find the XML encoding
		// declaration; the real decode follows once the charset is known.
		String xmlAppoggio = new String(xmlChiaro); 
		
		
		
		// senza dichiarazione di encoding l'xml e' UTF-8
		String charset = Costanti.CHARSET_UTF_8;
		// Takes the value after the first encoding=" up to the next double quote, e.g.
		// encoding="ISO-8859-1" gives ISO-8859-1. A single-quoted declaration does not match, so
		// UTF-8 is kept. An unknown charset name makes the next line throw
		// UnsupportedEncodingException.
		if (xmlAppoggio.indexOf("encoding=\"")>-1) {
			charset = xmlAppoggio.substring(xmlAppoggio.indexOf("encoding=\"")+"encoding=\"".length());
			charset = charset.substring(0,charset.indexOf("\""));
		}
		
		logger.debug("Charset per verifica firma: "+charset);
		
		xmlAppoggio = new String(xmlChiaro,charset);
				
	    
		String iSSO;
		
		
		// The signed text is the first <data>...</data> inside the first <isso>...</isso>, tags
		// included: for <isso><data>x</data><sign>y</sign></isso> it is <data>x</data>. An <isso>
		// block without <data> yields an empty string, so the signature is then checked over zero
		// bytes.
		posStart = xmlAppoggio.indexOf("<isso>");
		posEnd = xmlAppoggio.indexOf("</isso>");
		if (posStart>-1 && posEnd>-1) {
			iSSO = xmlAppoggio.substring(posStart);
			iSSO = iSSO.substring(0,iSSO.indexOf("</isso>")+"</isso>".length());			
				
			posStart = iSSO.indexOf("<data>");
			posEnd = iSSO.indexOf("</data>");
			if (posStart>-1 && posEnd>-1) {
								 
				iSSO = iSSO.substring(posStart);
				iSSO = iSSO.substring(0,iSSO.indexOf("</data>")+"</data>".length());
				
			} else {
				iSSO = "";
			}
	        	       
		
		} else {
			// senza blocco <isso> si verifica la firma sull'intero xml
			iSSO = xmlAppoggio;
		}

		// Recorded on the credentials model because verifySignature reads it back from there.
		getISSOCredentials().setOriginalData(iSSO);
		
        if ( getISSOCredentials().getSignedData()==null ) {
        	throw new Exception("ISSOCredentials.signedData non valorizzata.");
        }
		
        verifySignature(charset);
	}
	
	private void verifySignature(String charset) throws Exception{
		SignatureManager sm = new SignatureManager();
		
		// Se signerCert e' stato passato esternamente prevale
		if (getSignerCert()==null || getSignerCert().length==0) {			
			// The certificate taken from the payload is stored in the field. On a reused instance
			// it then counts as externally set and is used for later payloads too.
			setSignerCert(getISSOCredentials().getSignerCert());				
		}
	
		if (getSignerCert()==null || getSignerCert().length==0) {
			throw new Exception("Signer Cert non valorizzato."); 
		} else {
			 
			// The charset that decoded the XML also re-encodes the extracted text, so the verified
			// bytes match the received ones; the signature itself is expected in Base64.
			if (sm.verify(iSSOCredentials.getOriginalData().getBytes(charset), 
					      iSSOCredentials.getSignedData(), 
					      getSignerCert(),
					      Costanti.ENCODING_B64)) {
			} else {
				throw new Exception("Verifica firma non valida");
				
			}
		}
		
	}

	
	/**
	* Ritorna una stringa da passare come parametro ad una chiamata.
	* 
	* <p>I dati passati come parametro devono già essere stati completamenti definiti al momento
	* della preparazione</p>
	*
	* @return  stringa contenente i dati CORRETTI cifrati
	* @throws Exception 
	*/
	public String getDataToSend() throws Exception{
		
		// Checked in this order, so a missing key is reported before a missing area or destination
		// id.
		if (getCipherKey()==null ) {
			throw new Exception("Chiave di cifratura non valorizzata.");
		}

		if (getXSSOArea()==null) {
			throw new Exception("Non \u00c3\u00a8 stato impostato l'oggetto XSSOArea");
		}
		if (getXSSOArea().getDestApplId()==null) {
			throw new Exception("Non \u00c3\u00a8 stato impostato l'id dell'applicazione destinataria all'interno di XSSOArea.");
		}
		
		// A null or empty charset falls back to UTF-8 and is written back to the field, so
		// getCharset later reports the value actually used.
		if (getCharset()==null || getCharset().equals("")) {
			setCharset(Costanti.CHARSET_UTF_8);
		}
	
        // The client build version is tried first, then the main one. The chosen value, possibly
        // null, is written into the caller's XSSOAreaModel.
        String versione = BuildInfo.getClientBuildVersion();
        if (versione==null) 
        	versione = BuildInfo.getBuildVersion();
	    
        getXSSOArea().setXssoVersion(versione);
	    
		byte[] xmlTestoChiaro = new XSSOHelperClient().preparaXml(
                                               getXSSOArea(),
											   getHSSOCredentials(), 
											   getISSOCredentials(), 
											   getDatiPortale(),
											   getPostoDiLavoro(), 
											   getExtraParamText(),
											   getEncoding(),
											   getCharset());
	
		// The sending side defaults to AES; only mode "B" selects BLOWFISH.
		String algoritmo = Costanti.ALGORITMO_AES;
		
		if (Costanti.PARAMETRO_ALGORITMO_BLOWFISH.equals(getCipherMode()) ){
			algoritmo = Costanti.ALGORITMO_BLOWFISH;
		}
		
		String xmlCifrato = CipherUtil.cipher(xmlTestoChiaro,getCipherKey(), algoritmo,getEncoding());
         
		return xmlCifrato;
	}

	public String getDataParamName() {
		return Costanti.PARAMETRO_XSSO_XML_CIFRATO;
	}
	

	

	public XSSOAreaModel getXSSOArea() {
		return xSSOArea;
	}

	public void setXSSOArea(XSSOAreaModel area) {
		xSSOArea = area;
	}

	public HSSOCredentialsModel getHSSOCredentials() {
		return hSSOCredentials;
	}

	public void setHSSOCredentials(HSSOCredentialsModel credentials) {
		hSSOCredentials = credentials;
	}

	public ISSOCredentialsModel getISSOCredentials() {
		return iSSOCredentials;
	}

	public void setISSOCredentials(ISSOCredentialsModel credentials) {
		iSSOCredentials = credentials;
	}

	public void setDatiPortale(DatiPortaleModel model) {
		this.datiPortale = model;
		
	}
	
	public DatiPortaleModel getDatiPortale() {
		return this.datiPortale;
	}
	
	public PostoDiLavoroModel getPostoDiLavoro() {
		return postoDiLavoro;
	}

	public void setPostoDiLavoro(PostoDiLavoroModel model) {
		this.postoDiLavoro = model;
	}
	
	
	public String getExtraParamText() {
		return extraParamText;
	}
	public void setExtraParamText(String extraParamText) {
		this.extraParamText = extraParamText;
	}
	
	/**
	 * Creates an empty area model on demand, so the destination id can be set before any area is
	 * supplied; setSourceApplId does the same.
	 */
	public void setDestApplId(String appId){
		if (getXSSOArea()==null) {
			setXSSOArea(new XSSOAreaModel());
		}
		getXSSOArea().setDestApplId(appId);
	}
	
	public String getDestApplId(){
		String ret = null;
		if (getXSSOArea()!=null) {
			ret = getXSSOArea().getDestApplId();
		}
		return ret;
	}

	public String getSourceApplId(){
		String ret = null;
		if (getXSSOArea()!=null) {
			ret = getXSSOArea().getSourceApplId();
		}
		return ret;	
	}
	
	public void setSourceApplId(String appId){
		if (getXSSOArea()==null) {
			setXSSOArea(new XSSOAreaModel());
		}
		getXSSOArea().setSourceApplId(appId);
	}
	public String getSourceApplIdParamName() {
		return Costanti.PARAMETRO_XSSO_SOURCE_APPL_ID;
	}
	
	public void setCipherKey(byte[] cipherKey){
		this.cipherKey = cipherKey;
	}
	

		
	public void setReceivedData(String data) throws Exception{
		receivedData = data;	
	}

	public String getReceivedData() {
		return receivedData;
	}

	
	protected byte[] getCipherKey() {
		return cipherKey;
	}
	protected byte[] getSignerCert() {
		return signerCert;
	}
	public String getCipherMode() {
		return cipherMode;
	}
	public void setCipherMode(String encryptionMode) {
		this.cipherMode = encryptionMode;
	}

	/**
	 * Only the exact "HEX" gives hex; null, "hex" or any other text gives B64.
	 */
	public String getEncoding() {
		return Costanti.ENCODING_HEX.equals(encoding)?Costanti.ENCODING_HEX:Costanti.ENCODING_B64;
 	}
	
	public void setEncoding(String encoding) {
		this.encoding =  Costanti.ENCODING_HEX.equals(encoding)?Costanti.ENCODING_HEX:Costanti.ENCODING_B64;
	}
	public void setSignerCert(byte[] signerCert) {
		this.signerCert = signerCert;
	}

	public String getCharset() {
		return charset;
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}

	private static Hashtable getElencoTokenId() {
		return elencoTokenId;
	}
	private static void setElencoTokenId(Hashtable elencoTokenId) {
		XSSOClientImpl.elencoTokenId = elencoTokenId;
	}


	public boolean isCheckTokenId() {
		return checkTokenId;
	}


	public void setCheckTokenId(boolean checkTokenId) {
		this.checkTokenId = checkTokenId;
	}


	public boolean isCheckTimestamp() {
		return checkTimestamp;
	}


	public void setCheckTimestamp(boolean checkTimestamp) {
		this.checkTimestamp = checkTimestamp;
	}


	public int getTimestampSecondsTolerance() {
		return timestampSecondsTolerance;
	}


	public void setTimestampSecondsTolerance(int timestampSecondsTolerance) {
		this.timestampSecondsTolerance = timestampSecondsTolerance;
	}
	
	

	/**
	 * Decodes the stored plain XML with the configured charset, not the one declared in the XML.
	 * Before any process call the stored bytes are null and this throws NullPointerException.
	 */
	public String getXml() throws UnsupportedEncodingException{
		String ret = null;
		
		ret = new String(xml,getCharset());
		
		return ret;
	}


	private void setXml(byte[] xml) {
		this.xml = xml;
	}
	
	private byte[] xml;
	
}
