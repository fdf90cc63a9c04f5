/*
 * Central set of string and int constants shared by the SSO code. It covers request parameter and
 * cookie names, page paths, servlet and type labels, session attribute keys, property keys, error
 * codes and messages, and the encoding, algorithm and charset labels that XSSOClientImpl compares
 * against. Every member is a static final field. The ones built from a prefix by concatenation are
 * still compile-time constants, so code compiled against them holds its own copies of the values.
 * Wherever the shown code compares these values with equals the match is case-sensitive, so a
 * change here must be mirrored by whatever sends or stores the same strings.
 */
package it.briretro.sso.util;

public class Costanti {

	/**
	 * Boolean flags are kept as the strings "1" and "0", so they are compared as text, not as
	 * numbers or Java booleans.
	 */
	public final static String 	DB_TRUE   = "1";
	public final static String 	DB_FALSE = "0";
	
	public final static String 	APP_NAME_PORTALE = "PORTALE";
	
	
	public final static String 	SERVLET_SSO_NAME = "SSO";
	public final static String 	SERVLET_XSSO_NAME = "XSSO";
	public final static String 	SERVLET_XSSO_SECURED_NAME = "XSSO_SECURED";
	public final static String 	SERVLET_CROSS_NAME = "Cross";
	
	
	public final static String 	TIPO_XSSO_HSSO = "HSSO";
	public final static String 	TIPO_XSSO_ISSO = "ISSO";
	public final static String 	TIPO_XSSO_DATI_PORTALE = "DP";
	public final static String 	TIPO_XSSO_POSTO_DI_LAVORO = "PL";
	
	
	public final static String METHOD_POST     = "post";
	public final static String METHOD_GET      = "get";
	public final static String METHOD_HREF     = "href";
	public final static String METHOD_REDIRECT = "redirect";
		
	public final static String PAGE_LOGIN            = "Login.jsp";
	public final static String PAGE_ERROR            = "Error.jsp";
	public final static String PAGE_RESULT_REMOVE_COOKIE = "RimozioneCookie.html";
	public final static String PAGE_OCX 			 = "ocx.jsp";
	
	
	
	
	
	/**
	 * The three cookie names below are formed by concatenating this prefix, e.g.
	 * COOKIE_POSTO_DI_LAVORO is "XSSO_SERVICE_PL"; changing the prefix renames all three together.
	 */
	public final static String COOKIE_PREFIX             = "XSSO_SERVICE_";
	public final static String COOKIE_POSTO_DI_LAVORO    = COOKIE_PREFIX + "PL";
	public final static String COOKIE_DATI_PORTALE       = COOKIE_PREFIX + "DATI_PORTALE";
	public final static String COOKIE_TRACKING_ID        = COOKIE_PREFIX + "TRACKING_ID";
		
	public final static String PARAMETRO_CREDENZIALI     = "htcredentials";
	public final static String PARAMETRO_SID             = "SID";

	public final static String PARAMETRO_DATI             = "DATI";
	public final static String PARAMETRO_URL              = "URL";
	public final static String OPERAZIONE_HSSO            = "hsso";
	public final static String OPERAZIONE_SITI_ESTERNI            = "est";
	/**
	 * Every parameter name below that uses this prefix is a plain concatenation with no separator,
	 * so PARAMETRO_SSO_TIPO_OPERAZIONE is "_ssoOpe" and PARAMETRO_XSSO_CIPHER_MODE is "_ssomode".
	 */
	public final static String PARAMETRO_PREFIX              = "_sso";
	public final static String PARAMETRO_SSO_TIPO_OPERAZIONE    = PARAMETRO_PREFIX + "Ope";   
	public final static String PARAMETRO_SSO_ID_APP    			= PARAMETRO_PREFIX + "IdApp";
	public final static String PARAMETRO_SSO_DESCR_SERV    		= PARAMETRO_PREFIX + "DescrServ"; 
	public final static String PARAMETRO_SSO_USER    			= PARAMETRO_PREFIX + "User";
	public final static String PARAMETRO_SSO_PASSWORD    		= PARAMETRO_PREFIX + "Password";
	public final static String PARAMETRO_SSO_MSG    			= PARAMETRO_PREFIX + "Msg";
	public final static String PARAMETRO_SSO_REMOVE_PASSWORD    = PARAMETRO_PREFIX + "Rp";
				
	public final static String PARAMETRO_SSO_MATRICOLA_PORTALE  = PARAMETRO_PREFIX + "Matricola";	
	public final static String PARAMETRO_SSO_DATI_XSSO      	= PARAMETRO_PREFIX + "datiXSSO";
	public final static String PARAMETRO_SSO_PAGE       		= PARAMETRO_PREFIX + "Page";	
	public final static String PARAMETRO_SSO_METHOD       		= PARAMETRO_PREFIX + "Method";
	
	public final static String PARAMETRO_SSO_DATI_CIFRATI 		= PARAMETRO_PREFIX + "DatiCifrati";	
	public final static String PARAMETRO_SSO_ENCODING           = PARAMETRO_PREFIX + "Encoding";
	public final static String PARAMETRO_SSO_SIGNATURE 			= PARAMETRO_PREFIX + "Signature";
	public final static String PARAMETRO_SSO_TOKEN_ID 			= PARAMETRO_PREFIX + "TokenId";
	public final static String PARAMETRO_SSO_TIMESTAMP 			= PARAMETRO_PREFIX + "Timestamp";
	public final static String PARAMETRO_SSO_RETURN_TO_HSSO_SERVLET                 = PARAMETRO_PREFIX + "returnTo";
	
	/**
	 * XSSOClientImpl returns this name from getDataParamName and PARAMETRO_XSSO_SOURCE_APPL_ID
	 * from getSourceApplIdParamName, so these are the names its callers use for the encrypted
	 * payload and the source application id.
	 */
	public final static String PARAMETRO_XSSO_XML_CIFRATO 			    = PARAMETRO_PREFIX + "xmlCifrato";
	public final static String PARAMETRO_XSSO_SOURCE_APPL_ID            = PARAMETRO_PREFIX + "srcApplId";
	public final static String PARAMETRO_XSSO_DEST_URL                  = PARAMETRO_PREFIX + "destURL";
	public final static String PARAMETRO_XSSO_CIPHER_MODE               = PARAMETRO_PREFIX + "mode";
	public final static String PARAMETRO_XSSO_USA_DATI_PDL              = PARAMETRO_PREFIX + "usa_dati_pdl";
	public final static String PARAMETRO_XSSO_TOKEN_PORTALE             =  PARAMETRO_PREFIX + "Token";
	public final static String PARAMETRO_XSSO_ONE_TIME_PASSWORD         =  PARAMETRO_PREFIX + "OneTimePassword";
	public final static String PARAMETRO_TIPO_REDIRECT                  =  PARAMETRO_PREFIX + "TipoRedirect";
	
    
     
    public final static String SERVER_STATO_SECURED           = "SECURED";
    public final static String SERVER_STATO_SECURED_NON_POSSIBILE = "SECURED_NON_POSSIBILE";
    public final static String SERVER_STATO_SECURED_ANCORA_DA_TESTARE = "SECURED_ANCORA_DA_TESTARE";
    public final static String SESSION_PARAM_ID_APPLICAZIONE_SPNEGO = "id_applicazione_spnego";
    public final static String SESSION_PARAM_STATO_SECURED = "stato_secured";
    //CROSS
    public final static String SESSION_PARAM_ALL_DATI_PORTALE_CROSS = "allDatiPortaleModel_CROSS";
    public final static String SESSION_PARAM_USERNAME_SPNEGO_CROSS = "usernameSpnego_CROSS";
    public final static String SESSION_PARAM_STATO_SECURED_CROSS = "stato_secured_CROSS";
    
    public final static String CONST_PERSISTENZA_SU_DB = "db";
    public final static String CONST_PERSISTENZA_SU_HASHTABLE = "ht";
    
	
	

	
	
	/**
	 * Unlike the PAGE_ names above, these paths start with a slash, so they are absolute paths
	 * rather than names relative to the current location.
	 */
	public final static String XSSO_PAGE_FORWARD         = "/forward/xpost.jsp";
	public final static String XSSO_PAGE_WARN     		 = "/forward/warn.jsp";
	public final static String XSSO_PAGE_ERROR           = "/ErrorPageTEMP.jsp";
	public final static String XSSO_PAGE_HSSO_LOGIN     = "/xsso_login.jsp";
	public final static String XSSO_PAGE_OCX             = "/xsso_ocx.jsp";
	
	/**
	 * Numeric codes and text messages are separate lists, not pairs: ERRORE_CONNESSIONE_HOST has
	 * no message constant and ERRORE_FORMATO_DATI has no numeric code.
	 */
	public final static int ERRORE_CONNESSIONE_HOST        = 2001;
	public final static int ERRORE_ESECUZIONE_CICS         = 2002;
	public final static int ERRORE_LOG                     = 2003;
	
	public final static String ERRORE_ESECUZIONE_CICS_MSG  = "ERRORE TRANSAZIONE CICS";
	public final static String ERRORE_FORMATO_DATI         = "ERRORE FORMATO DATI";
	public final static String ERRORE_LOG_MSG              = "ERRORE SCRITTURA LOG";
	
	
	/**
	 * XSSOClientImpl.getEncoding and setEncoding accept only the exact string "HEX"; anything
	 * else, including "hex" or null, becomes "B64".
	 */
	public final static String ENCODING_HEX                 = "HEX";
	public final static String ENCODING_B64                 = "B64";
	
	/**
	 * Algorithm names handed to CipherUtil; XSSOClientImpl chooses one by comparing its cipher
	 * mode with the one-letter codes below.
	 */
	public final static String ALGORITMO_BLOWFISH = "BLOWFISH";
	public final static String ALGORITMO_AES = "AES";
	
	/**
	 * Decryption in XSSOClientImpl.process defaults to BLOWFISH unless the mode is "A".
	 * getDataToSend defaults to AES unless the mode is "B". As a result, an unset mode selects
	 * different algorithms in the two directions.
	 */
	public final static String PARAMETRO_ALGORITMO_AES      = "A";
	public final static String PARAMETRO_ALGORITMO_BLOWFISH = "B";
	
	
	/**
	 * Default charset of XSSOClientImpl, and the charset it assumes for received XML that carries
	 * no encoding declaration.
	 */
	public final static String CHARSET_UTF_8               = "UTF-8";
	
	
	/**
	 * Configuration key names; they must match the keys in the property source exactly, case
	 * included.
	 */
	public final static String PROPERTY_CHARSET_TOKEN_PORTALE                 = "charset_token_portale";
	public final static String PROPERTY_SCHEME_HSSO                           = "scheme_hsso";
	public final static String PROPERTY_DOMINO_PUBLIC_KEY                     = "domino_public_key";
	public final static String PROPERTY_DOMINO_ESPONENTE                      = "domino_esponente";
	public final static String PROPERTY_SECONDI_TOLLERANZA_TOKEN_PORTALE      = "secondi_tolleranza_token_portale";
	public final static String PROPERTY_TIPO_PERSISTENZA_SERVER               = "tipo_persistenza_server";
	
	
	/**
	 * Six codes in two groups of three: "1" to "3" are the NO_HSSO cases and "4" to "6" the HSSO
	 * cases. Both groups use the same order (UGUALE, DIVERSO, NULL), so adding 3 to a code's
	 * number gives its HSSO counterpart.
	 */
	public final static String TIPO_CHIAMATA_NO_HSSO_SPNEGO_UGUALE         = "1";
	public final static String TIPO_CHIAMATA_NO_HSSO_SPENGO_DIVERSO        = "2";
	public final static String TIPO_CHIAMATA_NO_HSSO_SPENGO_NULL           = "3";
	public final static String TIPO_CHIAMATA_HSSO_SPNEGO_UGUALE            = "4";
	public final static String TIPO_CHIAMATA_HSSO_SPENGO_DIVERSO           = "5";
	public final static String TIPO_CHIAMATA_HSSO_SPENGO_NULL              = "6";
	
	/**
	 * Each value is a distinct power of two, so several rules fit in one int with bitwise OR and
	 * can be tested with AND, e.g. LOG | WARN_BLOCCANTE = 5, and 5 & WARN = 0.
	 */
	public final static int REGOLE_OPERATIVITA_LOG                    		=	1;
	public final static int REGOLE_OPERATIVITA_WARN                   		=	2;
	public final static int REGOLE_OPERATIVITA_WARN_BLOCCANTE         		=	4;
	public final static int REGOLE_OPERATIVITA_BONIFICA               		=	8;
	
	
	
}
