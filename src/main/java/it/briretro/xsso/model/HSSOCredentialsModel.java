/*
 * A mutable holder for a user name, a password, a cookie-removal URL and one more credential
 * string; each starts null and is set on its own.
 */
package it.briretro.xsso.model;

public class HSSOCredentialsModel extends RequestFilledModel
{
	private static final long serialVersionUID = 5847672645190928911L;
	
	private String	user				= null;
	private String	password			= null;
	private String	removeCookieUrl 	= null;
	private String	htCredentialsDecipher	= null;
	
	public String getPassword()
	{
		return password;
	}
	
	public void setPassword( String password )
	{
		this.password = password;
	}
	
	public String getUser()
	{
		return user;
	}
	
	public void setUser( String user )
	{
		this.user = user;
	}

	public String getHtCredentialsDecipher()
	{
		return htCredentialsDecipher;
	}

	public void setHtCredentialsDecipher( String htCredentialsDecipher )
	{
		this.htCredentialsDecipher = htCredentialsDecipher;
	}

	public String getRemoveCookieUrl()
	{
		return removeCookieUrl;
	}

	public void setRemoveCookieUrl( String removeCookieUrl )
	{
		this.removeCookieUrl = removeCookieUrl;
	}
	
	@Override
	public String toString() {
		// Returns only the user name, so the password never appears in string output, and it
		// returns null when no user is set.
		return getUser();
	}
}
