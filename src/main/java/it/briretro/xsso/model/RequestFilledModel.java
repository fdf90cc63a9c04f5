package it.briretro.xsso.model;

import it.briretro.xsso.helper.CalendarHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Utilizzare fill(HttpServletRequest) per riempiere i dati con i setters disponibili specificando nella request solo i parametri attinenti.  
 * (if (getParameterPrefix()!=null) i parametri devono iniziare col prefisso corretto es: prefixTermID="testTermID". In java per riempire il setTermID() basta che la request sia getParameter("testTermID") )
 * E' utilizzabile ugualmente (ignora) con attributo request con classe differente ma parametri attinenti: es con PostoDiLavoroModel.
 * 
 * In maniera simile con fill(RequestFilledModel) si possono copiare i dati con il percorso OPPOSTO, cioe' dal model
 * al bean che estende RequestFilled relativi al model, validi cioe' se seguono la stessa logica per la nomenclatura
 * 
 * ATTENZIONE: per utilizzare questa classe utilizzare come setters in elementi numerici nel bean (segue quello del jsp):<br>
 *
 * public void setTassoDiCambio(Integer integer) se nel jsp si ha <b>tassoDiCambio="00007"</b><br>
 * 
 * Altrimenti	problemi di number format exception.
 *
 */
public class RequestFilledModel extends BasicModel implements Serializable{
	
	static Logger log = Logger.getLogger(RequestFilledModel.class);
	private static final long serialVersionUID = 5572446337147179998L;

	public RequestFilledModel() {		
	}
	/**
	 * copia i dati che corrispondono ai parametri
	 * @param req
	 * @throws Exception
	 */
	public void fill (HttpServletRequest req) throws Exception{
		Enumeration en = req.getParameterNames();
		while(en.hasMoreElements()) {
			String key = (String)en.nextElement();
			if (getParameterPrefix()!=null && !key.startsWith(getParameterPrefix())) continue;
			String value = req.getParameter(key);
			log.debug("conversione di "+key+": "+value);
			if (value.matches("\\d{2}/\\d{2}/\\d{4}")) log.debug("Data convertita automaticamente: "+value);
			if (value.matches("\\d{2}:\\d{2}:\\d{2}")) {
				value = new CalendarHelper().formatTimeToDb(value);
				log.debug("Ora convertita automaticamente: "+value);
				
			}
			// invocazione con vari tipi;
			boolean ok=false;
			if (!ok) ok=invokeSetter(key, value, String.class);
			if (!ok) ok=invokeSetter(key, value, Integer.class);
			if (!ok) ok=invokeSetter(key, value, Double.class);
			if (!ok) ok=invokeSetter(key, value, Long.class);
			if (!ok) ok=invokeSetter(key, value, Boolean.class);
			if (!ok) log.debug("NON CONVERTITO!");
		}
	}
	
	/**
	 * copia i dati dai getters di un altro model ai setters corrispondenti
	 * @param from
	 */
	public void fill (RequestFilledModel from){
		// prendere tutti i getters, se esiste un setters su sè uguale
		Method methods [] = from.getClass().getMethods();
		for(int i=0;i<methods.length;i++) {
			// se getter
			if (methods[i].getName().startsWith("get") &&methods[i].getGenericParameterTypes ().length==0) {
				// cerca setters equivalenti su this
				Object pars[] = new Object[1];
				try {
					pars[0] = methods[i].invoke(from);//getter
					//							  da getXxx a setXxx
					getClass().getMethod("s"+methods[i].getName().substring(1), new Class[] {methods[i].getReturnType()}).invoke(this,pars);//setter
				} catch (Exception e) {
				}
			}
		}
	}
	

	/**
	 * Invoca il setter, ritorna true se fatto
	 * @param key
	 * @param value
	 * @param onetype classe determinata
	 * @return true se il setter e' stato invocato
	 */
	private boolean invokeSetter(String key, String value,Class onetype) {
		String property = key;
		boolean ret=true;
		if (getParameterPrefix() !=null) property= key.substring(getParameterPrefix().length());
		String setterMethodName = "set"+property.substring(0,1).toUpperCase()+property.substring(1);
		try {
			Method m = getClass().getMethod(setterMethodName, new Class[] {onetype});
			log.debug("trovato con "+onetype+" per property: "+property +" value: "+value+" con method name: "+ setterMethodName+" sul method: "+m);
			if (m.getParameterTypes().length==1) {
				Number x=null;
				if (onetype==Double.class ||onetype==Long.class) {
					x = NumberFormat.getInstance(Locale.ITALIAN).parse(value);
					log.debug("number istanziato:"+x);
				}
				if (onetype==Double.class) {
					Double y = new Double(x.doubleValue());
					log.debug("double istanziato:"+y);
					m.invoke(this, new Object[] {y});
				}
				else  if(onetype==Long.class) {
					Long y = new Long(x.longValue());
					log.debug("long istanziato:"+y);
					m.invoke(this, new Object[] {y});
				}
				
				else 
					m.invoke(this, new Object[] {onetype.getConstructor(new Class[] {String.class}).newInstance(value)});
			}
		} catch (NoSuchMethodException e) {
			ret=false;
		} catch (Exception e) {
			log.debug(e);
			ret=false;
		}
		return ret;
	}
	/**
	 * @return the parameterPrefix
	 */
	public String getParameterPrefix() {
		return this.parameterPrefix;
	}
	/**
	 * @param parameterPrefix the parameterPrefix to set
	 */
	public void setParameterPrefix(String parameterPrefix) {
		this.parameterPrefix = parameterPrefix;
	}
	private String parameterPrefix;
	
}
