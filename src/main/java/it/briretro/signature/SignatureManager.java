/*
 * Signs byte data with SHA1withRSA using a private key from a JKS keystore, and checks signatures
 * either against a supplied X.509 certificate or against the certificate stored in the keystore.
 * The keystore comes from in-memory bytes when they are non-empty, otherwise from a file path. The
 * store password, key alias and key password must be set before signing or before the
 * keystore-based verify. The certificate-based verify also stores the certificate, decoded
 * signature and signed data in fields that callers read back through getters. In both sign and
 * verify, the encoding "HEX" selects hex and any other value selects base64.
 */
package it.briretro.signature;

import it.briretro.xsso.model.KeystoreModel;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.log4j.Logger;

public class SignatureManager {
	
	Logger log = Logger.getLogger(SignatureManager.class);
	
	/**
	 * Raw JKS keystore bytes. When they are non-empty they take precedence over fileKeyStore in
	 * both getPrivateKey and the hex verify.
	 */
	private byte[] keystore;
	private String fileKeyStore;
	private String passwordKeyStore;
	private String aliasKey;
	private String passwordKey;
	/**
	 * Filled as a side effect of verify. Both certificate-based and keystore-based verify set
	 * cert, but only the certificate-based one sets signature and signedData.
	 */
	private X509Certificate cert;
	private byte[] signature;
	private String signedData; 

	public SignatureManager(){		
	}
	
	/**
	 * Takes the keystore bytes and all three credentials from the model, so sign can run without
	 * any file path.
	 */
	public SignatureManager(KeystoreModel gestoreKsModel){
		setKeystore(gestoreKsModel.getKeystore());
		setPasswordKeyStore(gestoreKsModel.getKeystorePassword());
		setAliasKey(gestoreKsModel.getKeyAlias());
		setPasswordKey(gestoreKsModel.getKeyPassword());
	}
	/**
	 * Sets only the keystore path, so the passwords and alias must still be set through setters
	 * before signing, or passwordKeyStore.toCharArray() is reached on null.
	 */
	public SignatureManager(String keyStore) {
		setFileKeyStore(keyStore);
	}
	public String getAliasKey() {
		return aliasKey;
	}
	public void setAliasKey(String aliasKey) {
		this.aliasKey = aliasKey;
	}
	public String getFileKeyStore() {
		return fileKeyStore;
	}
	public void setFileKeyStore(String keyStore) {
		this.fileKeyStore = keyStore;
	}
	public String getPasswordKeyStore() {
		return passwordKeyStore;
	}
	public void setPasswordKeyStore(String passwordKeyStore) {
		this.passwordKeyStore = passwordKeyStore;
	}
	public String getPasswordKey() {
		return passwordKey;
	}
	public void setPasswordKey(String passwordKey) {
		this.passwordKey = passwordKey;
	}
	
	
	/**
	 * Reloads the keystore and private key on every call, then signs. With encodingOutput "HEX"
	 * the result is lowercase hex; any other value, null included, gives base64.
	 */
	public String sign(byte[] data, String encodingOutput) throws Exception{
		return signData(getPrivateKey(), data, encodingOutput);
	}
	
	private String signData(PrivateKey key, byte[] data, String encodingOutput) throws Exception{
		Signature signature = Signature.getInstance("SHA1withRSA");		
		signature.initSign(key);
		signature.update(data);
		byte[] signData = signature.sign();
		String encodedSignature = "";
		if ("HEX".equals(encodingOutput)) // hex encoding
			encodedSignature = new String(Hex.encodeHex(signData));
		else // base 64 encoding
			encodedSignature = new String(Base64.encodeBase64(signData));					
		return encodedSignature;
	}

	/**
	 * Opens the keystore from a non-empty byte array first, then from a non-empty file path, and
	 * otherwise throws. KeyStore.getKey returns null for an unknown alias, so the returned key can
	 * be null.
	 */
	private PrivateKey getPrivateKey() throws Exception {
		// open private key
		PrivateKey privateKey = null;
		KeyStore ks = KeyStore.getInstance("JKS");
		InputStream readStream = null;
		if (getKeystore() != null && getKeystore().length > 0) { // Caricatto da BLOB
			readStream = new ByteArrayInputStream(getKeystore());
			log.debug("Caricato keystore da BLOB");
		} else if ((getFileKeyStore() != null)&&(!getFileKeyStore().equals(""))){ // Caricato da FILE
			log.debug("Caricato keystore da FILE: "+getFileKeyStore());
			readStream = new FileInputStream(getFileKeyStore());
		} else { // Non caricato
			throw new Exception ("Keystore non inizializzato");
		}
		// Loading the store needs the store password, while getKey below uses the separate key
		// password, which may differ.
		ks.load(new BufferedInputStream(readStream), passwordKeyStore.toCharArray());
		readStream.close();
		privateKey = (PrivateKey) ks.getKey(aliasKey, passwordKey.toCharArray());
		return privateKey;

	}
	
	/**
	 * Reads certificates while bytes remain, so when the input holds several certificates only the
	 * last one parsed is kept and used. With an empty array cer stays null and checkValidity is
	 * reached on a null reference.
	 */
	public boolean verify(byte[] signedData, String signature, byte[] cert, String encodingInput)	throws Exception {		
		ByteArrayInputStream certInputStream = new ByteArrayInputStream(cert); 
		BufferedInputStream certBiStream = new BufferedInputStream(certInputStream); 
		CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
		Certificate cer = null; 
	    while(certBiStream.available() > 0){ 
		   cer = certFactory.generateCertificate(certBiStream); 
	    } 
		setCert((X509Certificate) cer);
		// A certificate outside its validity dates throws here, before any signature check, so
		// that case surfaces as an exception rather than as false.
		getCert().checkValidity();

		byte[] certSignBytes = null;		
		// Must match the encoding that signData used: "HEX" decodes hex, and anything else decodes
		// base64.
		if ("HEX".equals(encodingInput)) // hex encoding
			certSignBytes = Hex.decodeHex(signature.toCharArray());
		else // base 64 encoding
			certSignBytes = Base64.decodeBase64(signature.getBytes());	
		
		Signature sig = Signature.getInstance("SHA1withRSA");
		sig.initVerify(cer);
		sig.update(signedData);
		boolean result = sig.verify(certSignBytes);
		// settiamo i valori del signature
		setSignedData(new String(signedData));
		// These fields are set only after verification has run, whatever its result. The signed
		// data is stored as a String built with the platform default charset.
		setSignature(certSignBytes);
		return result;
	}
	
	
	/**
	 * Sizes the buffer with available() and reads the certificate file once, then hands the bytes
	 * to the byte-array verify.
	 */
	public boolean verify(byte[] signedData, String signature, String certFile, String encodingInput) throws Exception {
		log.debug("Verifica firma data: "+new String(signedData));
		log.debug("Verifica firma token: "+signature);
		FileInputStream fisCer = new FileInputStream(certFile);

		int dimFisCer = fisCer.available();
		byte[] barCert = new byte[dimFisCer];
		fisCer.read(barCert);
		fisCer.close();			
		
		return verify(signedData, signature,barCert,encodingInput);
	}
	
	/**
	 * Checks a hex signature against the certificate stored under aliasKey in the configured
	 * keystore. Unlike the other overloads it does not check validity dates and leaves signature
	 * and signedData untouched.
	 */
	public boolean verify(byte[] signedData, String hexSign) throws Exception {
		
		byte[]  sign = Hex.decodeHex(hexSign.toCharArray());

		// open certificate
		Certificate certificate = null;
		KeyStore ks = KeyStore.getInstance("JKS");
		InputStream readStream = null;
		// Chooses the keystore source the same way getPrivateKey does. Only the store password is
		// needed here, because reading a certificate entry takes no key password.
		if (getKeystore() != null && getKeystore().length > 0) { // Caricatto da BLOB
			readStream = new ByteArrayInputStream(getKeystore());
			log.debug("Caricato keystore da BLOB");
		} else if ((getFileKeyStore() != null)&&(!getFileKeyStore().equals(""))){ // Caricato da FILE
			log.debug("Caricato keystore da FILE: "+getFileKeyStore());
			readStream = new FileInputStream(getFileKeyStore());
		} else { // Non caricato
			throw new Exception ("Keystore non inizializzato");
		}
		ks.load(new BufferedInputStream(readStream), passwordKeyStore.toCharArray());
		readStream.close();
		// getCertificate returns null for an unknown alias, in which case initVerify receives
		// null.
		certificate = ks.getCertificate(aliasKey);
		setCert((X509Certificate) certificate);

		Signature sig = Signature.getInstance("SHA1withRSA");
		sig.initVerify(certificate);
		sig.update(signedData);
		return sig.verify(sign);
	}
	
	/**
	 * @return the cert
	 */
	public X509Certificate getCert() {
		return cert;
	}

	/**
	 * @param cert the cert to set
	 */
	private void setCert(X509Certificate cert) {
		this.cert = cert;
	}

	public byte[] getSignature() {
		return signature;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

	public String getSignedData() {
		return signedData;
	}

	public void setSignedData(String signedData) {
		this.signedData = signedData;
	}

	public byte[] getKeystore() {
		return keystore;
	}

	public void setKeystore(byte[] keystore) {
		this.keystore = keystore;
	}
}
