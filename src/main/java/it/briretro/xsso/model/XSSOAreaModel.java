package it.briretro.xsso.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class XSSOAreaModel {
	public XSSOAreaModel() {
		super();
	}
	
	String sourceApplId;
	String sourceMenu;
	String sourceFunction;
	String destApplId;
	String destMenu;
	String destFunction;
	String returnApplId;
	String returnMenu;
	String returnFunction;
	String xssoVersion;
	String timestamp;
	String tokenId;
	/**
	 * @return the destApplId
	 */
	public String getDestApplId() {
		return this.destApplId;
	}
	/**
	 * @param destApplId the destApplId to set
	 */
	public void setDestApplId(String destApplId) {
		this.destApplId = destApplId;
	}
	/**
	 * @return the sourceApplId
	 */
	public String getSourceApplId() {
		return this.sourceApplId;
	}
	/**
	 * @param sourceApplId the sourceApplId to set
	 */
	public void setSourceApplId(String sourceApplId) {
		this.sourceApplId = sourceApplId;
	}
	/**
	 * @return the xssoVersion
	 */
	public String getXssoVersion() {
		return this.xssoVersion;
	}
	/**
	 * @param xssoVersion the xssoVersion to set
	 */
	public void setXssoVersion(String xssoVersion) {
		this.xssoVersion = xssoVersion;
	}
	/**
	 * @return the destFunction
	 */
	public String getDestFunction() {
		return this.destFunction;
	}
	/**
	 * @param destFunction the destFunction to set
	 */
	public void setDestFunction(String destFunction) {
		this.destFunction = destFunction;
	}
	/**
	 * @return the destMenu
	 */
	public String getDestMenu() {
		return this.destMenu;
	}
	/**
	 * @param destMenu the destMenu to set
	 */
	public void setDestMenu(String destMenu) {
		this.destMenu = destMenu;
	}
	/**
	 * @return the returnApplId
	 */
	public String getReturnApplId() {
		return this.returnApplId;
	}
	/**
	 * @param returnApplId the returnApplId to set
	 */
	public void setReturnApplId(String returnApplId) {
		this.returnApplId = returnApplId;
	}
	/**
	 * @return the returnFunction
	 */
	public String getReturnFunction() {
		return this.returnFunction;
	}
	/**
	 * @param returnFunction the returnFunction to set
	 */
	public void setReturnFunction(String returnFunction) {
		this.returnFunction = returnFunction;
	}
	/**
	 * @return the returnMenu
	 */
	public String getReturnMenu() {
		return this.returnMenu;
	}
	/**
	 * @param returnMenu the returnMenu to set
	 */
	public void setReturnMenu(String returnMenu) {
		this.returnMenu = returnMenu;
	}
	/**
	 * @return the sourceFunction
	 */
	public String getSourceFunction() {
		return this.sourceFunction;
	}
	/**
	 * @param sourceFunction the sourceFunction to set
	 */
	public void setSourceFunction(String sourceFunction) {
		this.sourceFunction = sourceFunction;
	}
	/**
	 * @return the sourceMenu
	 */
	public String getSourceMenu() {
		return this.sourceMenu;
	}
	/**
	 * @param sourceMenu the sourceMenu to set
	 */
	public void setSourceMenu(String sourceMenu) {
		this.sourceMenu = sourceMenu;
	}
	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return this.timestamp;
	}
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * @return the tokenId
	 */
	public String getTokenId() {
		return this.tokenId;
	}
	/**
	 * @param tokenId the tokenId to set
	 */
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	@Override
	public String toString(){
		String ret ="";
		try {
			Method ms[] = getClass().getMethods();
			for (int i = 0; i < ms.length; i++) {
				if (ms[i].getName().indexOf("is") == 0 || ms[i].getName().indexOf("get") == 0 && ms[i].getName().indexOf("getClass") != 0) {
					if (ret.length() > 0) ret += ", ";
					ret += ms[i].getName() + ": ";	// if without parameters invoke and add value
					if (ms[i].getParameterTypes().length == 0) {
						try {ret += ms[i].invoke(this);}
						catch (IllegalArgumentException e) {ret+="IllegalArgumentException: "+e.getMessage();}
						catch (IllegalAccessException e) {ret+="IllegalAccessException: "+e.getMessage();}
						catch (InvocationTargetException e) {ret+="InvocationTargetException: "+e.getMessage();}
						catch (StackOverflowError e) {ret+="StackOverflowError: "+e.getMessage();}
					}
				}
			}
		} catch (Exception e) {ret+="Eccezione: "+e.getMessage();}
		return ret;
	}

}
