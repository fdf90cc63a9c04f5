/*
 * Reads build metadata (time, number, user, version) from classpath resources once and exposes it
 * through static getters. A lazily created singleton loads /build.info into one property set and
 * /build_client.info into a second, falling back to /build.info for the second when the client
 * file is absent. Getters that declare throws Exception pass any failure on, including a
 * NullPointerException when a resource was missing. The version getters and getClientBuildNumber
 * instead log at debug and return null.
 */
package it.briretro.util;

import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;


public class BuildInfo {
	
	/**
	 * Created on the first getInstance call; the resources are read only then, so later changes to
	 * them are not seen.
	 */
	private static BuildInfo singleton;
	private Properties props;
	private Properties clientProps;
	private static Logger logger = Logger.getLogger(BuildInfo.class);
	

	public static String getBuildTime() throws Exception{
		return getInstance().getProps().getProperty("build.time");
	}

	public static String getBuildNumber() throws Exception{
		return getInstance().getProps().getProperty("build.number");
	}

	public static String getBuildUser() throws Exception{
		return getInstance().getProps().getProperty("build.user");
	}

	public static String getBuildVersion(){
		String ver = null;
		try {
			ver = getInstance().getProps().getProperty("build.version");
		} catch (Exception e) {
			logger.debug("Errore in BuildInfo.getBuildVersion",e);
		}
		
		
		return ver;
	}
	
	public static String getClientBuildTime() throws Exception{
		return getInstance().getClientProps().getProperty("build.time");
	}

	public static String getClientBuildNumber(){
		
		String val = null;
		
		try {
			val = getInstance().getClientProps().getProperty("build.number");
		} catch (Exception e) {
			logger.debug("Errore in BuildInfo.getClientBuildNumber",e);
			
		}
		
		return val;
	}
	
	public static String getClientBuildUser() throws Exception{
		return getInstance().getClientProps().getProperty("build.user");
	}
	
	public static String getClientBuildVersion(){
		String bv = null;
		try {
			bv = getInstance().getClientProps().getProperty("build.version");
		} catch (Exception e) {
			if ( logger != null ) {
				logger.debug("Errore in BuildInfo.getClientBuildVersion",e);
			} else {
				e.printStackTrace();
			}
		}
			
		
		return bv;
	}	
	
	public static BuildInfo getInstance() throws Exception{
		if(singleton==null)
			singleton = new BuildInfo();
		return singleton;
	}
	
	/**
	 * If loading throws here, no instance is stored and the next getInstance call tries again from
	 * scratch.
	 */
	BuildInfo() throws Exception{
		
		
		InputStream is = getClass().getResourceAsStream("/build.info");
		if(is!=null){
			props = new Properties();
			
			props.load(is);
			is.close();
		}
		
		// When neither file exists, clientProps stays null and each client getter either throws or
		// returns null, depending on whether it catches.
		InputStream cis = getClass().getResourceAsStream("/build_client.info");
		
		if ( cis != null ) {
			clientProps = new Properties();
			clientProps.load(cis);
			cis.close();
		} else {
			//fallback nel caso in cui non venga creato il file build_client.info
			cis = getClass().getResourceAsStream("/build.info");
			if ( cis != null ) {
				clientProps = new Properties();
				clientProps.load(cis);
				cis.close();
			}
		}
		
		
		
	}

	Properties getProps() {
		return props;
	}

	Properties getClientProps() {
		return clientProps;
	}
	
	

}
