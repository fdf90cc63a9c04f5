/*
 * Carries an ISSO credential. XmlProcessor writes originalData escaped inside a <data> element and
 * signedData as the signature of that element's text. When signerCert is set, it is written as
 * Base64 of these raw bytes.
 */
package it.briretro.xsso.model;

/**
 * Credenziali ISSO: il dato originale, la sua firma (Base64) e il certificato X.509 del firmatario.
 */
public class ISSOCredentialsModel extends RequestFilledModel
{
	private static final long serialVersionUID = -3069541125484370823L;

	private String	originalData	= null;
	private String	signedData		= null;
	private byte[]	signerCert		= null;

	public String getOriginalData()
	{
		return originalData;
	}

	public void setOriginalData( String originalData )
	{
		this.originalData = originalData;
	}

	public String getSignedData()
	{
		return signedData;
	}

	public void setSignedData( String signedData )
	{
		this.signedData = signedData;
	}

	public byte[] getSignerCert()
	{
		return signerCert;
	}

	public void setSignerCert( byte[] signerCert )
	{
		this.signerCert = signerCert;
	}
}
