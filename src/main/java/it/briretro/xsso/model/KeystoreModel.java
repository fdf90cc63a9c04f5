/*
 * Holds a JKS keystore as bytes, together with the passwords and alias that reach its signing key,
 * so signing needs no file. XmlProcessor.preparaDatiISSO passes it to SignatureManager, and the
 * tests show it gives the same signature as loading the keystore from disk.
 */
package it.briretro.xsso.model;

/**
 * Keystore JKS tenuto in memoria, con le password e l'alias della chiave di firma.
 */
public class KeystoreModel extends RequestFilledModel
{
	private static final long serialVersionUID = 2301846626940357150L;

	private byte[]	keystore			= null;
	private String	keystorePassword	= null;
	private String	keyAlias			= null;
	private String	keyPassword			= null;

	public byte[] getKeystore()
	{
		return keystore;
	}

	public void setKeystore( byte[] keystore )
	{
		this.keystore = keystore;
	}

	public String getKeystorePassword()
	{
		return keystorePassword;
	}

	public void setKeystorePassword( String keystorePassword )
	{
		this.keystorePassword = keystorePassword;
	}

	public String getKeyAlias()
	{
		return keyAlias;
	}

	public void setKeyAlias( String keyAlias )
	{
		this.keyAlias = keyAlias;
	}

	public String getKeyPassword()
	{
		return keyPassword;
	}

	public void setKeyPassword( String keyPassword )
	{
		this.keyPassword = keyPassword;
	}
}
