package it.briretro.xsso.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Every method builds a new SimpleDateFormat per call, so no formatter instance is shared between
 * calls.
 */
public class CalendarHelper {

	 /**
	  * Captured from the JVM default when the helper is created. Only formatDate(Date, String)
	  * uses it; the other methods use the default locale of the SimpleDateFormat constructor.
	  */
	 Locale locale = Locale.getDefault();

	 Logger logger = Logger.getLogger(this.getClass());

    /**
     * Esegue il parsing in ingresso di una data nel formato di colonna del database (yyyyMMdd)
     *
     * @param dbDate
     *
     * @return Una data o null se la data non può essere correttamente parsata
     */
    public Date parseDbDate(String dbDate) {

        return parseDate(dbDate, "yyyyMMdd");
    }


    /**
     * Esegue il parsing di una data nel formato web (dd/MM/yyyy)
     */
   public Date parseWebDate(String date) {

       return parseDate(date, "dd/MM/yyyy");
   }

   /**
    * Esegue il parsing non permissivo di una data nel formato indicato; ritorna null in caso di errore
    */
	public Date parseDate(String date, String format) {
        Date out = null;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            // Non-lenient parsing rejects out-of-range fields: day 30 of month 02 gives null
            // rather than rolling into March.
            dateFormat.setLenient(false);
            // Parsing reads from the start of the text and may ignore trailing characters. A null
            // date throws inside parse and is caught here, so the result is null.
            out = dateFormat.parse(date);
        } catch (Exception ex) {
        	logger.warn("Impossibile convertire la data " + date + " dal formato " + format);
        }

        return out;
    }

	 public String getCurrentDate(String format) {

	     SimpleDateFormat dateFormat = new SimpleDateFormat(format);

	     return dateFormat.format(new Date());
	 }


	/**
	 * Formatta la data con il pattern indicato usando il locale impostato;
	 * ritorna una stringa vuota se la data e' null
	 */
	public String formatDate(Date data, String pattern) {
		SimpleDateFormat simpleDateFormat;
		String ptime = "";
		if (data != null) {
			// The time instance is only a way to get a locale-bound SimpleDateFormat. applyPattern
			// replaces its pattern completely, so only the locale carries over, and it decides the
			// day and month names.
			simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(SimpleDateFormat.FULL, this.getLocale());
			simpleDateFormat.applyPattern(pattern);
			ptime = simpleDateFormat.format(data);
		}
		return ptime;
	}

	public String formatDateToDateEstesa(Date data) {

		// Day and month names are in the helper's locale, not the JVM default.
		return formatDate(data, "EEEE d MMMM yyyy");
	}

	public String formatDateToHHMM(Date data) {

		return formatDate(data, "HH:mm");
	}





	 /**
	 * Formatta la data originale dal formato inputPattern al formato outputPattern
	 *
	 * @param inputDate
	 * @param inputPattern
	 * @param outputPattern
	 *
	 * @return la data formattata oppure una stringa vuota se l'inputDate
	 *   e' vuoto o e' in un formato non valido
	 */
	public String formatDate(String inputDate, String inputPattern, String outputPattern) {
	    try {
	        // Null or empty input returns "" before parsing. Any parse failure also returns "".
	        if (null == inputDate || inputDate.equals("")) {
	            return "";
	        }

	        SimpleDateFormat dateFormat = new SimpleDateFormat(inputPattern);
	        dateFormat.setLenient(false);
	        Date dbDate = dateFormat.parse(inputDate);
	        SimpleDateFormat webFormat = new SimpleDateFormat(outputPattern);
	        return webFormat.format(dbDate);
	    } catch (Exception ex) {
	        return "";
	    }
	}


    /**
     * Ritorna la data di oggi in formato DB
     *
     * @return la data di oggi in formato DB
     */
    public String getCurrentDbDate() {

        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Ritorna la data e l'ora attuali in formato DB, con i millisecondi se richiesto
     *
     * @return la data e l'ora attuali in formato DB
     */
    public String getCurrentDbDateAndTime(boolean millis) {

        // With millis the result has 17 digits, without it 14.
        return new SimpleDateFormat(millis ? "yyyyMMddHHmmssSSS" : "yyyyMMddHHmmss").format(new Date());
    }


	/**
	 * Formatta una data da dbDate (yyyyMMdd) a webDate (dd/MM/yyyy)
	 *
	 * @param dbDate data del database
	 *
	 * @return una data in formato web formatata oppure una stringa vuota se la data del
	 *   database e' vuota o in un formato non valido
	 */
	public String formatDbDate(String dbDate) {

	    try {
	        if (null == dbDate || dbDate.equals("")) {
	            return "";
	        }

	        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	        dateFormat.setLenient(false);
	        Date date = dateFormat.parse(dbDate);
	        // The same instance is reused, so the time zone does not change between parse and
	        // format, and the day is never shifted.
	        dateFormat.applyPattern("dd/MM/yyyy");
	        return dateFormat.format(date);
	    } catch (Exception ex) {
	        return "";
	    }
	}

	/**
	 * Formatta una data da webDate (dd/MM/yyyy) a dbDate (yyyyMMdd)
	 *
	 * @param webDate data in formato web
	 *
	 * @return una data in formato db formattata oppure una stringa vuota se la data
	 *   e' vuota o in un formato non valido
	 */
	public String formatDateToDb(String webDate) {

	    try {
	        if (null == webDate || webDate.equals("")) {
	            return "";
	        }

	        return formatDate(webDate, "dd/MM/yyyy", "yyyyMMdd");
	    } catch (Exception ex) {
	        return "";
	    }
	}




	/**
	 * Formatta un'ora da webTime (HH:mm:ss) a dbTime (HHmmss)
	 *
	 * @param webTime (HH:mm:ss)
	 *
	 * @return un'ora in formato db formattata oppure una stringa vuota se l'ora
	 *   e' vuota o in un formato non valido
	 */
	public String formatTimeToDb(String webTime) {

	    try {
	        if (null == webTime || webTime.equals("")) {
	            return "";
	        }

	        // A time-only pattern parses against the epoch date. Only hour, minute and second
	        // reach the output, e.g. "10:11:09" becomes "101109".
	        return formatDate(webTime, "HH:mm:ss", "HHmmss");
	    } catch (Exception ex) {
	        return "";
	    }
	}

	/**
	 * Formatta una data da dbDateTime (yyyyMMddHHmmss) a webDateTime (dd/MM/yyyy HH:mm:ss)
	 *
	 * @param dbDateTime data e ora nel formato dei campi del database
	 *
	 * @return una data in formato web formatata oppure una stringa vuota se la data del
	 *   database e' vuota o in un formato non valido
	 */
	public String formatDbDateTime(String dbDateTime) {

	    try {
	        if (null == dbDateTime || dbDateTime.equals("")) {
	            return "";
	        }

	        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	        dateFormat.setLenient(false);
	        Date dbDate = dateFormat.parse(dbDateTime);
	        dateFormat.applyPattern("dd/MM/yyyy HH:mm:ss");
	        return dateFormat.format(dbDate);
	    } catch (Exception ex) {
	        return "";
	    }
	}


    /**
     * Ritorna l'ora attuale in formato DB
     *
     * @return l'ora attuale in formato DB
     */
    public String getCurrentDbTime(boolean millis) {

        return new SimpleDateFormat(millis ? "HHmmssSSS" : "HHmmss").format(new Date());
    }

	/**
	 * Formatta un'ora dal formato database (HHmmss) al formato HH.mm.ss, ad esempio 10.11.09
	 *
	 * @param dbTime ora nel formato database (HHmmss)
	 *
	 * @return un'ora in formato web formattata oppure una stringa vuota se l'ora passata e'
	 *   vuota o in un formato non valido
	 */
	public String formatDbTime(String dbTime) {

	    try {
	        if (null == dbTime || dbTime.equals("")) {
	            return "";
	        }

	        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss");
	        dateFormat.setLenient(false);
	        Date time = dateFormat.parse(dbTime);
	        dateFormat.applyPattern("HH.mm.ss");
	        return dateFormat.format(time);
	    } catch (Exception ex) {
	        return "";
	    }
	}




	/**
	 * Ritorna la data attuale spostata della quantita' indicata sul campo Calendar indicato
	 */
	public static Date getCurrentDate(int field, int days) {

		GregorianCalendar calendar = new GregorianCalendar();

		calendar.add(field, days);

		return calendar.getTime();
	}


	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}


	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
