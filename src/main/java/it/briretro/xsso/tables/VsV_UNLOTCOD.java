/*
 * Maps rows of the database table named by TABLE_NAME onto objects that hold its 22 columns as
 * strings, building on DatabaseAccess, whose connect, disconnect, _con, isTransactional,
 * schemaName and tableName the code relies on. Rows come in through retrieveAll, which makes one
 * object per result row with newInstance and fills it with getFromResultSet. getFromResultSet then
 * calls initShadowData, which copies every column into a bk_ backup field and sets read_flag. The
 * backups, not the current values, identify the row later: delete() matches all 22 backup columns
 * and sends nothing unless read_flag is set. Each query method written here runs only when
 * connect() returns true, and always closes its statement and calls disconnect() in a finally
 * block.
 */
package it.briretro.xsso.tables;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.rowset.CachedRowSet;

/*
 * Class to access database table "V_UNLOTCOD".
 */

public class VsV_UNLOTCOD extends DatabaseAccess implements Serializable{
	
	/** Name of the corresponding database table. */
	public static final String TABLE_NAME = "V_UNLOTCOD";
	
	/** Length constants. */
	public static final int LEN_ABI_IST = 50;
	/**
	 * Sizes declared per column in the same order as COLUMN_NAME; the setters and getFromResultSet
	 * below store values without checking them against these lengths.
	 */
	public static final int LEN_COD_UORG = 50;
	public static final int LEN_TIPO_ORG = 50;
	public static final int LEN_CAB_FILIALE = 50;
	public static final int LEN_SUP_GERARCHICO = 50;
	public static final int LEN_DESCRIZIONE_ESTESA = 80;
	public static final int LEN_DIP_CAPOFILA = 50;
	public static final int LEN_COD_DIR_TERRITORIALE = 50;
	public static final int LEN_TIPOLOGIA_DIR_TERRITORIALE = 50;
	public static final int LEN_DENOM_DIR_TERRITORIALE = 60;
	public static final int LEN_COD_DIV_TERRITORIALE = 50;
	public static final int LEN_TIPOLOGIA_DIV_TERRITORIALE = 50;
	public static final int LEN_DENOM_DIV_TERRITORIALE = 60;
	public static final int LEN_MODALITA_OPER = 2;
	public static final int LEN_MODALITA_ORGANIZ = 2;
	public static final int LEN_TIPOLOGIA_FILIALE = 5;
	public static final int LEN_BRAND = 50;
	public static final int LEN_INDIRIZZO = 50;
	public static final int LEN_CAP = 50;
	public static final int LEN_LOCALITA = 50;
	public static final int LEN_PROVINCIA = 50;
	public static final int LEN_NAZIONE = 50;
	
	/** Names of the columns. */
	public static final String[] COLUMN_NAME = {
		"ABI_IST", // 0
		"COD_UORG", // 1
		"TIPO_ORG", // 2
		"CAB_FILIALE", // 3
		"SUP_GERARCHICO", // 4
		"DESCRIZIONE_ESTESA", // 5
		"DIP_CAPOFILA", // 6
		"COD_DIR_TERRITORIALE", // 7
		"TIPOLOGIA_DIR_TERRITORIALE", // 8
		"DENOM_DIR_TERRITORIALE", // 9
		"COD_DIV_TERRITORIALE", // 10
		"TIPOLOGIA_DIV_TERRITORIALE", // 11
		"DENOM_DIV_TERRITORIALE", // 12
		"MODALITA_OPER", // 13
		"MODALITA_ORGANIZ", // 14
		"TIPOLOGIA_FILIALE", // 15
		"BRAND", // 16
		"INDIRIZZO", // 17
		"CAP", // 18
		"LOCALITA", // 19
		"PROVINCIA", // 20
		"NAZIONE", // 21
	};
	
	/** Values to access columns array. */
	public static final int INDEX_ABI_IST = 0;
	/**
	 * Each INDEX_ value is the position of the same-named entry in COLUMN_NAME, so
	 * COLUMN_NAME[INDEX_CAP] is "CAP" at 18; adding or moving a column means changing both lists
	 * together.
	 */
	public static final int INDEX_COD_UORG = 1;
	public static final int INDEX_TIPO_ORG = 2;
	public static final int INDEX_CAB_FILIALE = 3;
	public static final int INDEX_SUP_GERARCHICO = 4;
	public static final int INDEX_DESCRIZIONE_ESTESA = 5;
	public static final int INDEX_DIP_CAPOFILA = 6;
	public static final int INDEX_COD_DIR_TERRITORIALE = 7;
	public static final int INDEX_TIPOLOGIA_DIR_TERRITORIALE = 8;
	public static final int INDEX_DENOM_DIR_TERRITORIALE = 9;
	public static final int INDEX_COD_DIV_TERRITORIALE = 10;
	public static final int INDEX_TIPOLOGIA_DIV_TERRITORIALE = 11;
	public static final int INDEX_DENOM_DIV_TERRITORIALE = 12;
	public static final int INDEX_MODALITA_OPER = 13;
	public static final int INDEX_MODALITA_ORGANIZ = 14;
	public static final int INDEX_TIPOLOGIA_FILIALE = 15;
	public static final int INDEX_BRAND = 16;
	public static final int INDEX_INDIRIZZO = 17;
	public static final int INDEX_CAP = 18;
	public static final int INDEX_LOCALITA = 19;
	public static final int INDEX_PROVINCIA = 20;
	public static final int INDEX_NAZIONE = 21;
	
	/** Column names. */
	public static final String COLUMN_ABI_IST = "ABI_IST";
	/**
	 * These constants repeat the names in COLUMN_NAME one by one; getFromResultSet, delete and
	 * toString spell the column names as literals instead, so renaming a column needs edits in
	 * those methods as well.
	 */
	public static final String COLUMN_COD_UORG = "COD_UORG";
	public static final String COLUMN_TIPO_ORG = "TIPO_ORG";
	public static final String COLUMN_CAB_FILIALE = "CAB_FILIALE";
	public static final String COLUMN_SUP_GERARCHICO = "SUP_GERARCHICO";
	public static final String COLUMN_DESCRIZIONE_ESTESA = "DESCRIZIONE_ESTESA";
	public static final String COLUMN_DIP_CAPOFILA = "DIP_CAPOFILA";
	public static final String COLUMN_COD_DIR_TERRITORIALE = "COD_DIR_TERRITORIALE";
	public static final String COLUMN_TIPOLOGIA_DIR_TERRITORIALE = "TIPOLOGIA_DIR_TERRITORIALE";
	public static final String COLUMN_DENOM_DIR_TERRITORIALE = "DENOM_DIR_TERRITORIALE";
	public static final String COLUMN_COD_DIV_TERRITORIALE = "COD_DIV_TERRITORIALE";
	public static final String COLUMN_TIPOLOGIA_DIV_TERRITORIALE = "TIPOLOGIA_DIV_TERRITORIALE";
	public static final String COLUMN_DENOM_DIV_TERRITORIALE = "DENOM_DIV_TERRITORIALE";
	public static final String COLUMN_MODALITA_OPER = "MODALITA_OPER";
	public static final String COLUMN_MODALITA_ORGANIZ = "MODALITA_ORGANIZ";
	public static final String COLUMN_TIPOLOGIA_FILIALE = "TIPOLOGIA_FILIALE";
	public static final String COLUMN_BRAND = "BRAND";
	public static final String COLUMN_INDIRIZZO = "INDIRIZZO";
	public static final String COLUMN_CAP = "CAP";
	public static final String COLUMN_LOCALITA = "LOCALITA";
	public static final String COLUMN_PROVINCIA = "PROVINCIA";
	public static final String COLUMN_NAZIONE = "NAZIONE";
	
	/** Not nullable columns. */
	public static final String[] NOT_NULLABLE_COLUMN_NAME = {
	};
	
	/** Primary columns. */
	public static final String[] PRIMARY_COLUMN_NAME = {
	};
	
	/** Autoincrement column. */
	public static final String[] AUTOINCREMENT_COLUMN_NAME = {
	};
	
	/** Foreign columns. */
	public static final String[][] FOREIGN_COLUMN_NAME = {
	};
	
	/** True if row is already present in the database. */
	private boolean read_flag=false;
	
	/** Columns. */
	protected String ABI_IST;
	
	/** BackUp value. */
	private String bk_ABI_IST;
	
	/** Columns. */
	protected String COD_UORG;
	
	/** BackUp value. */
	private String bk_COD_UORG;
	
	/** Columns. */
	protected String TIPO_ORG;
	
	/** BackUp value. */
	private String bk_TIPO_ORG;
	
	/** Columns. */
	protected String CAB_FILIALE;
	
	/** BackUp value. */
	private String bk_CAB_FILIALE;
	
	/** Columns. */
	protected String SUP_GERARCHICO;
	
	/** BackUp value. */
	private String bk_SUP_GERARCHICO;
	
	/** Columns. */
	protected String DESCRIZIONE_ESTESA;
	
	/** BackUp value. */
	private String bk_DESCRIZIONE_ESTESA;
	
	/** Columns. */
	protected String DIP_CAPOFILA;
	
	/** BackUp value. */
	private String bk_DIP_CAPOFILA;
	
	/** Columns. */
	protected String COD_DIR_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_COD_DIR_TERRITORIALE;
	
	/** Columns. */
	protected String TIPOLOGIA_DIR_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_TIPOLOGIA_DIR_TERRITORIALE;
	
	/** Columns. */
	protected String DENOM_DIR_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_DENOM_DIR_TERRITORIALE;
	
	/** Columns. */
	protected String COD_DIV_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_COD_DIV_TERRITORIALE;
	
	/** Columns. */
	protected String TIPOLOGIA_DIV_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_TIPOLOGIA_DIV_TERRITORIALE;
	
	/** Columns. */
	protected String DENOM_DIV_TERRITORIALE;
	
	/** BackUp value. */
	private String bk_DENOM_DIV_TERRITORIALE;
	
	/** Columns. */
	protected String MODALITA_OPER;
	
	/** BackUp value. */
	private String bk_MODALITA_OPER;
	
	/** Columns. */
	protected String MODALITA_ORGANIZ;
	
	/** BackUp value. */
	private String bk_MODALITA_ORGANIZ;
	
	/** Columns. */
	protected String TIPOLOGIA_FILIALE;
	
	/** BackUp value. */
	private String bk_TIPOLOGIA_FILIALE;
	
	/** Columns. */
	protected String BRAND;
	
	/** BackUp value. */
	private String bk_BRAND;
	
	/** Columns. */
	protected String INDIRIZZO;
	
	/** BackUp value. */
	private String bk_INDIRIZZO;
	
	/** Columns. */
	protected String CAP;
	
	/** BackUp value. */
	private String bk_CAP;
	
	/** Columns. */
	protected String LOCALITA;
	
	/** BackUp value. */
	private String bk_LOCALITA;
	
	/** Columns. */
	protected String PROVINCIA;
	
	/** BackUp value. */
	private String bk_PROVINCIA;
	
	/** Columns. */
	protected String NAZIONE;
	
	/** BackUp value. */
	private String bk_NAZIONE;
	

	/**
	 * Constructor of the class.
	 */
	public VsV_UNLOTCOD() {
		// schemaName is empty, so the SQL built below names the table as bare V_UNLOTCOD; any
		// schema set later is joined directly in front of tableName with no dot added by this
		// class, so it must carry its own separator.
		super();
		schemaName = "";
		tableName = TABLE_NAME;
	}
	
	/**
	 * Constructor of the class.
	 * Table is modified within a transaction.
	 */
	public VsV_UNLOTCOD(Connection con) {
		// The connection goes to the DatabaseAccess constructor; newInstance later passes _con on
		// to new row objects when isTransactional is true.
		super(con);
		schemaName = "";
		tableName = TABLE_NAME;
	}
	
	
	/**
	 * Used by both Vector-returning retrieveAll methods to make one object per row; a
	 * transactional object hands its own _con to each new object, so rows it reads can later be
	 * deleted on that same connection, while a non-transactional one uses the no-argument
	 * constructor.
	 */
	public Object newInstance() {
		if (!isTransactional)
			return new VsV_UNLOTCOD();
		else
			return new VsV_UNLOTCOD(_con);
	}
	
	/**
	 * Setters change only the current value and never the bk_ backup, so a later delete() still
	 * targets the row as it was read; null is stored as null without calling rTrim, any other
	 * value is passed through rTrim first.
	 */
	public void setABI_IST(String value) {
		ABI_IST = value==null ? null : rTrim(value);
	}
	
	public String getABI_IST() {
		return ABI_IST;
	}
	
	/**
	 * Returns the value captured by the last initShadowData call; it stays null until a row is
	 * read, and setABI_IST does not change it.
	 */
	public String getBk_ABI_IST() {
		return bk_ABI_IST;
	}
	/**
	 * Same rule as setABI_IST: null stays null, other values go through rTrim, and bk_COD_UORG is
	 * left alone.
	 */
	public void setCOD_UORG(String value) {
		COD_UORG = value==null ? null : rTrim(value);
	}
	
	public String getCOD_UORG() {
		return COD_UORG;
	}
	
	public String getBk_COD_UORG() {
		return bk_COD_UORG;
	}
	public void setTIPO_ORG(String value) {
		TIPO_ORG = value==null ? null : rTrim(value);
	}
	
	public String getTIPO_ORG() {
		return TIPO_ORG;
	}
	
	public String getBk_TIPO_ORG() {
		return bk_TIPO_ORG;
	}
	public void setCAB_FILIALE(String value) {
		CAB_FILIALE = value==null ? null : rTrim(value);
	}
	
	public String getCAB_FILIALE() {
		return CAB_FILIALE;
	}
	
	public String getBk_CAB_FILIALE() {
		return bk_CAB_FILIALE;
	}
	public void setSUP_GERARCHICO(String value) {
		SUP_GERARCHICO = value==null ? null : rTrim(value);
	}
	
	public String getSUP_GERARCHICO() {
		return SUP_GERARCHICO;
	}
	
	public String getBk_SUP_GERARCHICO() {
		return bk_SUP_GERARCHICO;
	}
	/**
	 * As with the other setters, DESCRIZIONE_ESTESA is stored without any check against
	 * LEN_DESCRIZIONE_ESTESA.
	 */
	public void setDESCRIZIONE_ESTESA(String value) {
		DESCRIZIONE_ESTESA = value==null ? null : rTrim(value);
	}
	
	public String getDESCRIZIONE_ESTESA() {
		return DESCRIZIONE_ESTESA;
	}
	
	public String getBk_DESCRIZIONE_ESTESA() {
		return bk_DESCRIZIONE_ESTESA;
	}
	public void setDIP_CAPOFILA(String value) {
		DIP_CAPOFILA = value==null ? null : rTrim(value);
	}
	
	public String getDIP_CAPOFILA() {
		return DIP_CAPOFILA;
	}
	
	public String getBk_DIP_CAPOFILA() {
		return bk_DIP_CAPOFILA;
	}
	public void setCOD_DIR_TERRITORIALE(String value) {
		COD_DIR_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getCOD_DIR_TERRITORIALE() {
		return COD_DIR_TERRITORIALE;
	}
	
	public String getBk_COD_DIR_TERRITORIALE() {
		return bk_COD_DIR_TERRITORIALE;
	}
	public void setTIPOLOGIA_DIR_TERRITORIALE(String value) {
		TIPOLOGIA_DIR_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getTIPOLOGIA_DIR_TERRITORIALE() {
		return TIPOLOGIA_DIR_TERRITORIALE;
	}
	
	public String getBk_TIPOLOGIA_DIR_TERRITORIALE() {
		return bk_TIPOLOGIA_DIR_TERRITORIALE;
	}
	public void setDENOM_DIR_TERRITORIALE(String value) {
		DENOM_DIR_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getDENOM_DIR_TERRITORIALE() {
		return DENOM_DIR_TERRITORIALE;
	}
	
	public String getBk_DENOM_DIR_TERRITORIALE() {
		return bk_DENOM_DIR_TERRITORIALE;
	}
	public void setCOD_DIV_TERRITORIALE(String value) {
		COD_DIV_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getCOD_DIV_TERRITORIALE() {
		return COD_DIV_TERRITORIALE;
	}
	
	public String getBk_COD_DIV_TERRITORIALE() {
		return bk_COD_DIV_TERRITORIALE;
	}
	public void setTIPOLOGIA_DIV_TERRITORIALE(String value) {
		TIPOLOGIA_DIV_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getTIPOLOGIA_DIV_TERRITORIALE() {
		return TIPOLOGIA_DIV_TERRITORIALE;
	}
	
	public String getBk_TIPOLOGIA_DIV_TERRITORIALE() {
		return bk_TIPOLOGIA_DIV_TERRITORIALE;
	}
	public void setDENOM_DIV_TERRITORIALE(String value) {
		DENOM_DIV_TERRITORIALE = value==null ? null : rTrim(value);
	}
	
	public String getDENOM_DIV_TERRITORIALE() {
		return DENOM_DIV_TERRITORIALE;
	}
	
	public String getBk_DENOM_DIV_TERRITORIALE() {
		return bk_DENOM_DIV_TERRITORIALE;
	}
	/**
	 * MODALITA_OPER follows the same null and rTrim handling; its backup changes only through
	 * initShadowData.
	 */
	public void setMODALITA_OPER(String value) {
		MODALITA_OPER = value==null ? null : rTrim(value);
	}
	
	public String getMODALITA_OPER() {
		return MODALITA_OPER;
	}
	
	public String getBk_MODALITA_OPER() {
		return bk_MODALITA_OPER;
	}
	public void setMODALITA_ORGANIZ(String value) {
		MODALITA_ORGANIZ = value==null ? null : rTrim(value);
	}
	
	public String getMODALITA_ORGANIZ() {
		return MODALITA_ORGANIZ;
	}
	
	public String getBk_MODALITA_ORGANIZ() {
		return bk_MODALITA_ORGANIZ;
	}
	public void setTIPOLOGIA_FILIALE(String value) {
		TIPOLOGIA_FILIALE = value==null ? null : rTrim(value);
	}
	
	public String getTIPOLOGIA_FILIALE() {
		return TIPOLOGIA_FILIALE;
	}
	
	public String getBk_TIPOLOGIA_FILIALE() {
		return bk_TIPOLOGIA_FILIALE;
	}
	public void setBRAND(String value) {
		BRAND = value==null ? null : rTrim(value);
	}
	
	public String getBRAND() {
		return BRAND;
	}
	
	public String getBk_BRAND() {
		return bk_BRAND;
	}
	public void setINDIRIZZO(String value) {
		INDIRIZZO = value==null ? null : rTrim(value);
	}
	
	public String getINDIRIZZO() {
		return INDIRIZZO;
	}
	
	public String getBk_INDIRIZZO() {
		return bk_INDIRIZZO;
	}
	public void setCAP(String value) {
		CAP = value==null ? null : rTrim(value);
	}
	
	public String getCAP() {
		return CAP;
	}
	
	public String getBk_CAP() {
		return bk_CAP;
	}
	public void setLOCALITA(String value) {
		LOCALITA = value==null ? null : rTrim(value);
	}
	
	public String getLOCALITA() {
		return LOCALITA;
	}
	
	public String getBk_LOCALITA() {
		return bk_LOCALITA;
	}
	public void setPROVINCIA(String value) {
		PROVINCIA = value==null ? null : rTrim(value);
	}
	
	public String getPROVINCIA() {
		return PROVINCIA;
	}
	
	public String getBk_PROVINCIA() {
		return bk_PROVINCIA;
	}
	/**
	 * Last of the 22 setter, getter and backup getter groups; a new column needs such a group plus
	 * entries in getFromResultSet, initShadowData, CmpDatiBackUp, delete, toString and clone.
	 */
	public void setNAZIONE(String value) {
		NAZIONE = value==null ? null : rTrim(value);
	}
	
	public String getNAZIONE() {
		return NAZIONE;
	}
	
	public String getBk_NAZIONE() {
		return bk_NAZIONE;
	}
	

	/**
	 * Compare the backup data of two objects
	 */	
	protected boolean CmpDatiBackUp(VsV_UNLOTCOD arrTableObj1,VsV_UNLOTCOD arrTableObj2){
		// Every test below is a null-safe equality: two nulls count as equal, exactly one null as
		// different, otherwise String.equals decides. For example bk_ABI_IST null on both objects
		// passes, while "A" against null returns false at once. Only the bk_ fields are compared,
		// so two objects read from the same row stay equal even after setters change their current
		// values. Both arguments must be non-null, since their fields are read directly.
		if (!(arrTableObj1.bk_ABI_IST == null && arrTableObj2.bk_ABI_IST == null ? true : arrTableObj1.bk_ABI_IST != null && arrTableObj2.bk_ABI_IST == null ? false : arrTableObj1.bk_ABI_IST == null && arrTableObj2.bk_ABI_IST != null ? false : arrTableObj1.bk_ABI_IST.equals(arrTableObj2.bk_ABI_IST)))
			return false;
		// The scan stops at the first differing column, so later columns are not examined once one
		// pair fails.
		if (!(arrTableObj1.bk_COD_UORG == null && arrTableObj2.bk_COD_UORG == null ? true : arrTableObj1.bk_COD_UORG != null && arrTableObj2.bk_COD_UORG == null ? false : arrTableObj1.bk_COD_UORG == null && arrTableObj2.bk_COD_UORG != null ? false : arrTableObj1.bk_COD_UORG.equals(arrTableObj2.bk_COD_UORG)))
			return false;
		if (!(arrTableObj1.bk_TIPO_ORG == null && arrTableObj2.bk_TIPO_ORG == null ? true : arrTableObj1.bk_TIPO_ORG != null && arrTableObj2.bk_TIPO_ORG == null ? false : arrTableObj1.bk_TIPO_ORG == null && arrTableObj2.bk_TIPO_ORG != null ? false : arrTableObj1.bk_TIPO_ORG.equals(arrTableObj2.bk_TIPO_ORG)))
			return false;
		if (!(arrTableObj1.bk_CAB_FILIALE == null && arrTableObj2.bk_CAB_FILIALE == null ? true : arrTableObj1.bk_CAB_FILIALE != null && arrTableObj2.bk_CAB_FILIALE == null ? false : arrTableObj1.bk_CAB_FILIALE == null && arrTableObj2.bk_CAB_FILIALE != null ? false : arrTableObj1.bk_CAB_FILIALE.equals(arrTableObj2.bk_CAB_FILIALE)))
			return false;
		if (!(arrTableObj1.bk_SUP_GERARCHICO == null && arrTableObj2.bk_SUP_GERARCHICO == null ? true : arrTableObj1.bk_SUP_GERARCHICO != null && arrTableObj2.bk_SUP_GERARCHICO == null ? false : arrTableObj1.bk_SUP_GERARCHICO == null && arrTableObj2.bk_SUP_GERARCHICO != null ? false : arrTableObj1.bk_SUP_GERARCHICO.equals(arrTableObj2.bk_SUP_GERARCHICO)))
			return false;
		if (!(arrTableObj1.bk_DESCRIZIONE_ESTESA == null && arrTableObj2.bk_DESCRIZIONE_ESTESA == null ? true : arrTableObj1.bk_DESCRIZIONE_ESTESA != null && arrTableObj2.bk_DESCRIZIONE_ESTESA == null ? false : arrTableObj1.bk_DESCRIZIONE_ESTESA == null && arrTableObj2.bk_DESCRIZIONE_ESTESA != null ? false : arrTableObj1.bk_DESCRIZIONE_ESTESA.equals(arrTableObj2.bk_DESCRIZIONE_ESTESA)))
			return false;
		if (!(arrTableObj1.bk_DIP_CAPOFILA == null && arrTableObj2.bk_DIP_CAPOFILA == null ? true : arrTableObj1.bk_DIP_CAPOFILA != null && arrTableObj2.bk_DIP_CAPOFILA == null ? false : arrTableObj1.bk_DIP_CAPOFILA == null && arrTableObj2.bk_DIP_CAPOFILA != null ? false : arrTableObj1.bk_DIP_CAPOFILA.equals(arrTableObj2.bk_DIP_CAPOFILA)))
			return false;
		if (!(arrTableObj1.bk_COD_DIR_TERRITORIALE == null && arrTableObj2.bk_COD_DIR_TERRITORIALE == null ? true : arrTableObj1.bk_COD_DIR_TERRITORIALE != null && arrTableObj2.bk_COD_DIR_TERRITORIALE == null ? false : arrTableObj1.bk_COD_DIR_TERRITORIALE == null && arrTableObj2.bk_COD_DIR_TERRITORIALE != null ? false : arrTableObj1.bk_COD_DIR_TERRITORIALE.equals(arrTableObj2.bk_COD_DIR_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_TIPOLOGIA_DIR_TERRITORIALE == null && arrTableObj2.bk_TIPOLOGIA_DIR_TERRITORIALE == null ? true : arrTableObj1.bk_TIPOLOGIA_DIR_TERRITORIALE != null && arrTableObj2.bk_TIPOLOGIA_DIR_TERRITORIALE == null ? false : arrTableObj1.bk_TIPOLOGIA_DIR_TERRITORIALE == null && arrTableObj2.bk_TIPOLOGIA_DIR_TERRITORIALE != null ? false : arrTableObj1.bk_TIPOLOGIA_DIR_TERRITORIALE.equals(arrTableObj2.bk_TIPOLOGIA_DIR_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_DENOM_DIR_TERRITORIALE == null && arrTableObj2.bk_DENOM_DIR_TERRITORIALE == null ? true : arrTableObj1.bk_DENOM_DIR_TERRITORIALE != null && arrTableObj2.bk_DENOM_DIR_TERRITORIALE == null ? false : arrTableObj1.bk_DENOM_DIR_TERRITORIALE == null && arrTableObj2.bk_DENOM_DIR_TERRITORIALE != null ? false : arrTableObj1.bk_DENOM_DIR_TERRITORIALE.equals(arrTableObj2.bk_DENOM_DIR_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_COD_DIV_TERRITORIALE == null && arrTableObj2.bk_COD_DIV_TERRITORIALE == null ? true : arrTableObj1.bk_COD_DIV_TERRITORIALE != null && arrTableObj2.bk_COD_DIV_TERRITORIALE == null ? false : arrTableObj1.bk_COD_DIV_TERRITORIALE == null && arrTableObj2.bk_COD_DIV_TERRITORIALE != null ? false : arrTableObj1.bk_COD_DIV_TERRITORIALE.equals(arrTableObj2.bk_COD_DIV_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_TIPOLOGIA_DIV_TERRITORIALE == null && arrTableObj2.bk_TIPOLOGIA_DIV_TERRITORIALE == null ? true : arrTableObj1.bk_TIPOLOGIA_DIV_TERRITORIALE != null && arrTableObj2.bk_TIPOLOGIA_DIV_TERRITORIALE == null ? false : arrTableObj1.bk_TIPOLOGIA_DIV_TERRITORIALE == null && arrTableObj2.bk_TIPOLOGIA_DIV_TERRITORIALE != null ? false : arrTableObj1.bk_TIPOLOGIA_DIV_TERRITORIALE.equals(arrTableObj2.bk_TIPOLOGIA_DIV_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_DENOM_DIV_TERRITORIALE == null && arrTableObj2.bk_DENOM_DIV_TERRITORIALE == null ? true : arrTableObj1.bk_DENOM_DIV_TERRITORIALE != null && arrTableObj2.bk_DENOM_DIV_TERRITORIALE == null ? false : arrTableObj1.bk_DENOM_DIV_TERRITORIALE == null && arrTableObj2.bk_DENOM_DIV_TERRITORIALE != null ? false : arrTableObj1.bk_DENOM_DIV_TERRITORIALE.equals(arrTableObj2.bk_DENOM_DIV_TERRITORIALE)))
			return false;
		if (!(arrTableObj1.bk_MODALITA_OPER == null && arrTableObj2.bk_MODALITA_OPER == null ? true : arrTableObj1.bk_MODALITA_OPER != null && arrTableObj2.bk_MODALITA_OPER == null ? false : arrTableObj1.bk_MODALITA_OPER == null && arrTableObj2.bk_MODALITA_OPER != null ? false : arrTableObj1.bk_MODALITA_OPER.equals(arrTableObj2.bk_MODALITA_OPER)))
			return false;
		if (!(arrTableObj1.bk_MODALITA_ORGANIZ == null && arrTableObj2.bk_MODALITA_ORGANIZ == null ? true : arrTableObj1.bk_MODALITA_ORGANIZ != null && arrTableObj2.bk_MODALITA_ORGANIZ == null ? false : arrTableObj1.bk_MODALITA_ORGANIZ == null && arrTableObj2.bk_MODALITA_ORGANIZ != null ? false : arrTableObj1.bk_MODALITA_ORGANIZ.equals(arrTableObj2.bk_MODALITA_ORGANIZ)))
			return false;
		// String.equals is case-sensitive and exact, so backups that differ only in letter case
		// count as different here.
		if (!(arrTableObj1.bk_TIPOLOGIA_FILIALE == null && arrTableObj2.bk_TIPOLOGIA_FILIALE == null ? true : arrTableObj1.bk_TIPOLOGIA_FILIALE != null && arrTableObj2.bk_TIPOLOGIA_FILIALE == null ? false : arrTableObj1.bk_TIPOLOGIA_FILIALE == null && arrTableObj2.bk_TIPOLOGIA_FILIALE != null ? false : arrTableObj1.bk_TIPOLOGIA_FILIALE.equals(arrTableObj2.bk_TIPOLOGIA_FILIALE)))
			return false;
		if (!(arrTableObj1.bk_BRAND == null && arrTableObj2.bk_BRAND == null ? true : arrTableObj1.bk_BRAND != null && arrTableObj2.bk_BRAND == null ? false : arrTableObj1.bk_BRAND == null && arrTableObj2.bk_BRAND != null ? false : arrTableObj1.bk_BRAND.equals(arrTableObj2.bk_BRAND)))
			return false;
		if (!(arrTableObj1.bk_INDIRIZZO == null && arrTableObj2.bk_INDIRIZZO == null ? true : arrTableObj1.bk_INDIRIZZO != null && arrTableObj2.bk_INDIRIZZO == null ? false : arrTableObj1.bk_INDIRIZZO == null && arrTableObj2.bk_INDIRIZZO != null ? false : arrTableObj1.bk_INDIRIZZO.equals(arrTableObj2.bk_INDIRIZZO)))
			return false;
		if (!(arrTableObj1.bk_CAP == null && arrTableObj2.bk_CAP == null ? true : arrTableObj1.bk_CAP != null && arrTableObj2.bk_CAP == null ? false : arrTableObj1.bk_CAP == null && arrTableObj2.bk_CAP != null ? false : arrTableObj1.bk_CAP.equals(arrTableObj2.bk_CAP)))
			return false;
		if (!(arrTableObj1.bk_LOCALITA == null && arrTableObj2.bk_LOCALITA == null ? true : arrTableObj1.bk_LOCALITA != null && arrTableObj2.bk_LOCALITA == null ? false : arrTableObj1.bk_LOCALITA == null && arrTableObj2.bk_LOCALITA != null ? false : arrTableObj1.bk_LOCALITA.equals(arrTableObj2.bk_LOCALITA)))
			return false;
		if (!(arrTableObj1.bk_PROVINCIA == null && arrTableObj2.bk_PROVINCIA == null ? true : arrTableObj1.bk_PROVINCIA != null && arrTableObj2.bk_PROVINCIA == null ? false : arrTableObj1.bk_PROVINCIA == null && arrTableObj2.bk_PROVINCIA != null ? false : arrTableObj1.bk_PROVINCIA.equals(arrTableObj2.bk_PROVINCIA)))
			return false;
		if (!(arrTableObj1.bk_NAZIONE == null && arrTableObj2.bk_NAZIONE == null ? true : arrTableObj1.bk_NAZIONE != null && arrTableObj2.bk_NAZIONE == null ? false : arrTableObj1.bk_NAZIONE == null && arrTableObj2.bk_NAZIONE != null ? false : arrTableObj1.bk_NAZIONE.equals(arrTableObj2.bk_NAZIONE)))
			return false;
			
		// Reached only when all 22 backup pairs matched.
		return true;
	}

	
	/**
	 * Columns are read by name, so their order in the query does not matter, but each of the 22
	 * names must exist in rs or getString throws SQLException.
	 */
	public void getFromResultSet(ResultSet rs) throws SQLException {
		ABI_IST = rs.getString("ABI_IST");
		// wasNull reports on the column read just before it, so it must come right after each
		// getString; SQL NULL thus becomes Java null and is never passed to rTrim.
		ABI_IST = rs.wasNull() ? null : rTrim(ABI_IST);
		COD_UORG = rs.getString("COD_UORG");
		COD_UORG = rs.wasNull() ? null : rTrim(COD_UORG);
		TIPO_ORG = rs.getString("TIPO_ORG");
		TIPO_ORG = rs.wasNull() ? null : rTrim(TIPO_ORG);
		CAB_FILIALE = rs.getString("CAB_FILIALE");
		CAB_FILIALE = rs.wasNull() ? null : rTrim(CAB_FILIALE);
		SUP_GERARCHICO = rs.getString("SUP_GERARCHICO");
		SUP_GERARCHICO = rs.wasNull() ? null : rTrim(SUP_GERARCHICO);
		DESCRIZIONE_ESTESA = rs.getString("DESCRIZIONE_ESTESA");
		DESCRIZIONE_ESTESA = rs.wasNull() ? null : rTrim(DESCRIZIONE_ESTESA);
		DIP_CAPOFILA = rs.getString("DIP_CAPOFILA");
		DIP_CAPOFILA = rs.wasNull() ? null : rTrim(DIP_CAPOFILA);
		COD_DIR_TERRITORIALE = rs.getString("COD_DIR_TERRITORIALE");
		COD_DIR_TERRITORIALE = rs.wasNull() ? null : rTrim(COD_DIR_TERRITORIALE);
		TIPOLOGIA_DIR_TERRITORIALE = rs.getString("TIPOLOGIA_DIR_TERRITORIALE");
		TIPOLOGIA_DIR_TERRITORIALE = rs.wasNull() ? null : rTrim(TIPOLOGIA_DIR_TERRITORIALE);
		DENOM_DIR_TERRITORIALE = rs.getString("DENOM_DIR_TERRITORIALE");
		DENOM_DIR_TERRITORIALE = rs.wasNull() ? null : rTrim(DENOM_DIR_TERRITORIALE);
		COD_DIV_TERRITORIALE = rs.getString("COD_DIV_TERRITORIALE");
		COD_DIV_TERRITORIALE = rs.wasNull() ? null : rTrim(COD_DIV_TERRITORIALE);
		TIPOLOGIA_DIV_TERRITORIALE = rs.getString("TIPOLOGIA_DIV_TERRITORIALE");
		TIPOLOGIA_DIV_TERRITORIALE = rs.wasNull() ? null : rTrim(TIPOLOGIA_DIV_TERRITORIALE);
		DENOM_DIV_TERRITORIALE = rs.getString("DENOM_DIV_TERRITORIALE");
		DENOM_DIV_TERRITORIALE = rs.wasNull() ? null : rTrim(DENOM_DIV_TERRITORIALE);
		MODALITA_OPER = rs.getString("MODALITA_OPER");
		MODALITA_OPER = rs.wasNull() ? null : rTrim(MODALITA_OPER);
		MODALITA_ORGANIZ = rs.getString("MODALITA_ORGANIZ");
		MODALITA_ORGANIZ = rs.wasNull() ? null : rTrim(MODALITA_ORGANIZ);
		TIPOLOGIA_FILIALE = rs.getString("TIPOLOGIA_FILIALE");
		TIPOLOGIA_FILIALE = rs.wasNull() ? null : rTrim(TIPOLOGIA_FILIALE);
		BRAND = rs.getString("BRAND");
		BRAND = rs.wasNull() ? null : rTrim(BRAND);
		INDIRIZZO = rs.getString("INDIRIZZO");
		INDIRIZZO = rs.wasNull() ? null : rTrim(INDIRIZZO);
		CAP = rs.getString("CAP");
		CAP = rs.wasNull() ? null : rTrim(CAP);
		LOCALITA = rs.getString("LOCALITA");
		LOCALITA = rs.wasNull() ? null : rTrim(LOCALITA);
		PROVINCIA = rs.getString("PROVINCIA");
		PROVINCIA = rs.wasNull() ? null : rTrim(PROVINCIA);
		NAZIONE = rs.getString("NAZIONE");
		NAZIONE = rs.wasNull() ? null : rTrim(NAZIONE);
	
		// Called last so the backups capture the already rTrimmed values; it also sets read_flag,
		// which delete() requires.
		initShadowData();
	}
	/**
	 * Public, so callers can also use it to make the current values the new identity of the
	 * object, for example after filling one with setters, which then lets delete() run against
	 * those values.
	 */
	public void initShadowData(){
		bk_ABI_IST = ABI_IST;
		bk_COD_UORG = COD_UORG;
		bk_TIPO_ORG = TIPO_ORG;
		bk_CAB_FILIALE = CAB_FILIALE;
		bk_SUP_GERARCHICO = SUP_GERARCHICO;
		bk_DESCRIZIONE_ESTESA = DESCRIZIONE_ESTESA;
		bk_DIP_CAPOFILA = DIP_CAPOFILA;
		bk_COD_DIR_TERRITORIALE = COD_DIR_TERRITORIALE;
		bk_TIPOLOGIA_DIR_TERRITORIALE = TIPOLOGIA_DIR_TERRITORIALE;
		bk_DENOM_DIR_TERRITORIALE = DENOM_DIR_TERRITORIALE;
		bk_COD_DIV_TERRITORIALE = COD_DIV_TERRITORIALE;
		bk_TIPOLOGIA_DIV_TERRITORIALE = TIPOLOGIA_DIV_TERRITORIALE;
		bk_DENOM_DIV_TERRITORIALE = DENOM_DIV_TERRITORIALE;
		bk_MODALITA_OPER = MODALITA_OPER;
		bk_MODALITA_ORGANIZ = MODALITA_ORGANIZ;
		bk_TIPOLOGIA_FILIALE = TIPOLOGIA_FILIALE;
		bk_BRAND = BRAND;
		bk_INDIRIZZO = INDIRIZZO;
		bk_CAP = CAP;
		bk_LOCALITA = LOCALITA;
		bk_PROVINCIA = PROVINCIA;
		bk_NAZIONE = NAZIONE;
	
		// delete() returns false without contacting the database while this flag is false.
		read_flag = true;
	}

	/**
	 * where is appended verbatim after one space, so it must carry its own keyword: "where CAP =
	 * '00100'" gives select * from V_UNLOTCOD where CAP = '00100', and an order by clause works
	 * the same way. If connect() returns false the method returns an empty Vector without any
	 * query.
	 */
	public Vector retrieveAll(String where) throws SQLException {
		Vector result = new Vector();
		PreparedStatement ps = null;
		int i = 1;
		if(connect()){
			try{
				String sql="select * from "+schemaName+tableName+" "+where;
				ps=_con.prepareStatement(sql);
				ResultSet rs=ps.executeQuery();
				while(rs.next()){
					// Each row gets a fresh object whose getFromResultSet also fills its backups,
					// so every returned object is ready for delete().
					VsV_UNLOTCOD obj=(VsV_UNLOTCOD)newInstance();
					obj.getFromResultSet(rs);
					result.addElement(obj);
				}
			}catch(SQLException e){
				// Rethrown unchanged; the finally block still closes the statement and
				// disconnects.
				throw e;
			}finally{
				// Only the statement is closed explicitly; under JDBC closing a Statement also
				// closes the ResultSet it produced.
				if (ps!=null) ps.close(); ps=null;
				disconnect();
			}
		}
		return result;
	}
	
	/**
	 * Same as retrieveAll(String) with no clause, so the whole table is loaded into one Vector in
	 * memory.
	 */
	public Vector retrieveAll() throws SQLException {
		Vector result = new Vector();
		PreparedStatement ps = null;
		int i = 1;
		if(connect()){
			try{
				String sql="select * from "+schemaName+tableName;
				ps=_con.prepareStatement(sql);
				ResultSet rs=ps.executeQuery();
				while(rs.next()){
					VsV_UNLOTCOD obj=(VsV_UNLOTCOD)newInstance();
					obj.getFromResultSet(rs);
					result.addElement(obj);
				}
			}catch(SQLException e){
				throw e;
			}finally{
				if (ps!=null) ps.close(); ps=null;
				disconnect();
			}
		}
		return result;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CachedRowSet retrieveAll(String[] columns, String where) throws SQLException {
		// Passes straight to the DatabaseAccess implementation; unlike the two overloads above it
		// returns a CachedRowSet rather than a Vector of VsV_UNLOTCOD objects.
		return super.retrieveAll(columns, where);
	}

	public int count() throws SQLException {
		// count starts at -1; select count(*) always yields one row, so -1 is returned in practice
		// only when connect() gives false, and an empty table gives 0.
		int count=-1;int i=1;
		PreparedStatement ps=null;
	    if(connect()){
			try{
			    String sql="select count(*) from "+schemaName+tableName;
				ps=_con.prepareStatement(sql);
				ResultSet rs=ps.executeQuery();
				if(rs.next()){
					count=rs.getInt(1);
				}
			}catch(SQLException e){
				throw e;
			}finally{
				if (ps!=null) ps.close(); ps=null;
				disconnect();
			}
		}
		return count;
	}
	/**
	 * Same as count() with where appended after a space, following the rule given for
	 * retrieveAll(String).
	 */
	public int count(String where) throws SQLException {
		int count=-1;int i=1;
		PreparedStatement ps=null;
	    if(connect()){
			try{
			    String sql="select count(*) from "+schemaName+tableName+" "+where;
				ps=_con.prepareStatement(sql);
				ResultSet rs=ps.executeQuery();
				if(rs.next()){
					count=rs.getInt(1);
				}
			}catch(SQLException e){
				throw e;
			}finally{
				if (ps!=null) ps.close(); ps=null;
				disconnect();
			}
		}
		return count;
	}
	public Number sum(String column) throws SQLException {
		// The Integer 0 default survives only when connect() fails or no row comes back; once the
		// query runs its single value replaces it, and a SUM over no rows or only nulls is SQL
		// NULL, so the result can be null. column is placed verbatim inside sum(), so an
		// expression also works.
		Number s=new Integer(0);
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select sum("+column+") from "+schemaName+tableName;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   s=(Number)rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return s;
	}
	/**
	 * Same as sum(String) with where appended after a space; with a filter matching no rows the
	 * result is null, not 0.
	 */
	public Number sum(String column,String where) throws SQLException {
		Number s=new Integer(0);
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select sum("+column+") from "+schemaName+tableName+" "+where;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   s=(Number)rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return s;
	}
	/**
	 * Returns whatever object the driver maps the database's minimum to, ordered by the database's
	 * own rules rather than String.compareTo; null comes back both when connect() fails and when
	 * there are no values, so those cases look alike.
	 */
	public Object min(String column) throws SQLException {
		Object m=null;
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select min("+column+") from "+schemaName+tableName;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   m=rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return m;
	}
	/**
	 * Same as min(String) with where appended after a space.
	 */
	public Object min(String column,String where) throws SQLException {
		Object m=null;
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select min("+column+") from "+schemaName+tableName+" "+where;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   m=rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return m;
	}
	/**
	 * Mirror of min(String) using the database's max; the same null cases apply.
	 */
	public Object max(String column) throws SQLException {
		Object m=null;
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select max("+column+") from "+schemaName+tableName;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   m=rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return m;
	}
	/**
	 * Same as max(String) with where appended after a space.
	 */
	public Object max(String column,String where) throws SQLException {
		Object m=null;
		PreparedStatement ps=null;
		if(connect()){
		   try{
			   String sql="select max("+column+") from "+schemaName+tableName+" "+where;
			   ps=_con.prepareStatement(sql);
			   ResultSet rs=ps.executeQuery();
			   if(rs.next())
				   m=rs.getObject(1);
		   }catch(SQLException e){
			   throw e;
		   }finally{
			   if (ps!=null) ps.close(); ps=null;
			   disconnect();
		   }
		}
		return m;
	}

	

	/**
	 * Removes the one row whose columns equal the bk_ backups and returns true only when exactly
	 * one row was deleted; zero or several matches return false.
	 */
	public boolean delete() throws SQLException {
		String wh="";
		int i=1;
		int u=0;
		PreparedStatement ps=null;
		// Objects never filled by getFromResultSet or initShadowData have no backups to match, so
		// nothing is sent.
		if (!read_flag) return false;
		if(connect()){
			try{
			    // PRIMARY_COLUMN_NAME is empty and all 22 columns form the match: a null backup
			    // becomes is null with no placeholder, and a value longer than 255 characters is
			    // compared with like instead of =. For example backups ABI_IST "X" and COD_UORG
			    // null give where ABI_IST = ? and COD_UORG  is null, with one parameter.
			    wh += " where ABI_IST "+(bk_ABI_IST!=null? (bk_ABI_IST.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and COD_UORG "+(bk_COD_UORG!=null? (bk_COD_UORG.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and TIPO_ORG "+(bk_TIPO_ORG!=null? (bk_TIPO_ORG.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and CAB_FILIALE "+(bk_CAB_FILIALE!=null? (bk_CAB_FILIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and SUP_GERARCHICO "+(bk_SUP_GERARCHICO!=null? (bk_SUP_GERARCHICO.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and DESCRIZIONE_ESTESA "+(bk_DESCRIZIONE_ESTESA!=null? (bk_DESCRIZIONE_ESTESA.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and DIP_CAPOFILA "+(bk_DIP_CAPOFILA!=null? (bk_DIP_CAPOFILA.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and COD_DIR_TERRITORIALE "+(bk_COD_DIR_TERRITORIALE!=null? (bk_COD_DIR_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and TIPOLOGIA_DIR_TERRITORIALE "+(bk_TIPOLOGIA_DIR_TERRITORIALE!=null? (bk_TIPOLOGIA_DIR_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and DENOM_DIR_TERRITORIALE "+(bk_DENOM_DIR_TERRITORIALE!=null? (bk_DENOM_DIR_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and COD_DIV_TERRITORIALE "+(bk_COD_DIV_TERRITORIALE!=null? (bk_COD_DIV_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and TIPOLOGIA_DIV_TERRITORIALE "+(bk_TIPOLOGIA_DIV_TERRITORIALE!=null? (bk_TIPOLOGIA_DIV_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and DENOM_DIV_TERRITORIALE "+(bk_DENOM_DIV_TERRITORIALE!=null? (bk_DENOM_DIV_TERRITORIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and MODALITA_OPER "+(bk_MODALITA_OPER!=null? (bk_MODALITA_OPER.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and MODALITA_ORGANIZ "+(bk_MODALITA_ORGANIZ!=null? (bk_MODALITA_ORGANIZ.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and TIPOLOGIA_FILIALE "+(bk_TIPOLOGIA_FILIALE!=null? (bk_TIPOLOGIA_FILIALE.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and BRAND "+(bk_BRAND!=null? (bk_BRAND.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and INDIRIZZO "+(bk_INDIRIZZO!=null? (bk_INDIRIZZO.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and CAP "+(bk_CAP!=null? (bk_CAP.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and LOCALITA "+(bk_LOCALITA!=null? (bk_LOCALITA.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and PROVINCIA "+(bk_PROVINCIA!=null? (bk_PROVINCIA.length() > 255 ? "like ?" : "= ?") : " is null");
				wh += " and NAZIONE "+(bk_NAZIONE!=null? (bk_NAZIONE.length() > 255 ? "like ?" : "= ?") : " is null");
				String sql="delete from "+schemaName+tableName+wh;
				// The columns are listed in COLUMN_NAME order, and the binding below must follow
				// that same order.
				i=1;
				ps=_con.prepareStatement(sql);
				// parameters follow the backup values used to build the where clause
				if (bk_ABI_IST!=null){ps.setString(i++,bk_ABI_IST);}
				// Because a null backup adds no '?', i advances only for values that are set: with
				// bk_ABI_IST set and bk_COD_UORG null, bk_TIPO_ORG is bound at index 2.
				if (bk_COD_UORG!=null){ps.setString(i++,bk_COD_UORG);}
				if (bk_TIPO_ORG!=null){ps.setString(i++,bk_TIPO_ORG);}
				if (bk_CAB_FILIALE!=null){ps.setString(i++,bk_CAB_FILIALE);}
				if (bk_SUP_GERARCHICO!=null){ps.setString(i++,bk_SUP_GERARCHICO);}
				if (bk_DESCRIZIONE_ESTESA!=null){ps.setString(i++,bk_DESCRIZIONE_ESTESA);}
				if (bk_DIP_CAPOFILA!=null){ps.setString(i++,bk_DIP_CAPOFILA);}
				if (bk_COD_DIR_TERRITORIALE!=null){ps.setString(i++,bk_COD_DIR_TERRITORIALE);}
				if (bk_TIPOLOGIA_DIR_TERRITORIALE!=null){ps.setString(i++,bk_TIPOLOGIA_DIR_TERRITORIALE);}
				if (bk_DENOM_DIR_TERRITORIALE!=null){ps.setString(i++,bk_DENOM_DIR_TERRITORIALE);}
				if (bk_COD_DIV_TERRITORIALE!=null){ps.setString(i++,bk_COD_DIV_TERRITORIALE);}
				if (bk_TIPOLOGIA_DIV_TERRITORIALE!=null){ps.setString(i++,bk_TIPOLOGIA_DIV_TERRITORIALE);}
				if (bk_DENOM_DIV_TERRITORIALE!=null){ps.setString(i++,bk_DENOM_DIV_TERRITORIALE);}
				if (bk_MODALITA_OPER!=null){ps.setString(i++,bk_MODALITA_OPER);}
				if (bk_MODALITA_ORGANIZ!=null){ps.setString(i++,bk_MODALITA_ORGANIZ);}
				if (bk_TIPOLOGIA_FILIALE!=null){ps.setString(i++,bk_TIPOLOGIA_FILIALE);}
				if (bk_BRAND!=null){ps.setString(i++,bk_BRAND);}
				if (bk_INDIRIZZO!=null){ps.setString(i++,bk_INDIRIZZO);}
				if (bk_CAP!=null){ps.setString(i++,bk_CAP);}
				if (bk_LOCALITA!=null){ps.setString(i++,bk_LOCALITA);}
				if (bk_PROVINCIA!=null){ps.setString(i++,bk_PROVINCIA);}
				if (bk_NAZIONE!=null){ps.setString(i++,bk_NAZIONE);}
				// executeUpdate returns how many rows matched all 22 conditions; identical rows in
				// the table all match together.
				u+=ps.executeUpdate();
				// initShadowData runs first because it sets read_flag to true; clearing the flag
				// afterwards leaves backups equal to the current values but stops a second
				// delete() until the object is read or initialised again.
				if(u==1){
					initShadowData();
					read_flag=false;
				}				
			}catch(SQLException e){
				throw e;
			}finally{
				if (ps!=null) ps.close(); ps=null;
				// When more than one row matched, rollback is called on _con before disconnect and
				// the method still returns false, since only u==1 counts as success; zero matches
				// skip the rollback.
				if(u>1)_con.rollback();
				disconnect();
			}
		}
		return u==1;
	}
	
	/**
	 * Returns the number of rows removed; wh is appended after a space, and unlike delete() it
	 * checks neither read_flag nor the backups to choose rows.
	 */
	public  int delete(String wh) throws SQLException {
		int i=1;
		int u=0;
		PreparedStatement ps=null;
		if(connect()){
			try{
				String sql="delete from "+schemaName+tableName+" "+wh;
				i=1;
				ps=_con.prepareStatement(sql);
				u+=ps.executeUpdate();
				// Only when exactly one row went, the backups are reset from the current values
				// and read_flag is set by initShadowData; other counts leave the object as it was.
				if(u==1){
					initShadowData();
				}
			}catch(SQLException e){
			    // On a failed statement rollback is called on _con before the exception is
			    // rethrown, and the finally block still closes and disconnects.
			    _con.rollback();
				throw e;
			}finally{
				if (ps!=null) ps.close(); ps=null;
				disconnect();
			}
		}
		return u;
	}

	
	@Override
	public String toString() {
		// Starts from the DatabaseAccess text and adds one indented name = value line per current
		// column; backups are not shown, null prints as null, and the last line has no trailing
		// newline.
		String str= super.toString();
		str+="     ABI_IST = "+ABI_IST+"\n";
		str+="     COD_UORG = "+COD_UORG+"\n";
		str+="     TIPO_ORG = "+TIPO_ORG+"\n";
		str+="     CAB_FILIALE = "+CAB_FILIALE+"\n";
		str+="     SUP_GERARCHICO = "+SUP_GERARCHICO+"\n";
		str+="     DESCRIZIONE_ESTESA = "+DESCRIZIONE_ESTESA+"\n";
		str+="     DIP_CAPOFILA = "+DIP_CAPOFILA+"\n";
		str+="     COD_DIR_TERRITORIALE = "+COD_DIR_TERRITORIALE+"\n";
		str+="     TIPOLOGIA_DIR_TERRITORIALE = "+TIPOLOGIA_DIR_TERRITORIALE+"\n";
		str+="     DENOM_DIR_TERRITORIALE = "+DENOM_DIR_TERRITORIALE+"\n";
		str+="     COD_DIV_TERRITORIALE = "+COD_DIV_TERRITORIALE+"\n";
		str+="     TIPOLOGIA_DIV_TERRITORIALE = "+TIPOLOGIA_DIV_TERRITORIALE+"\n";
		str+="     DENOM_DIV_TERRITORIALE = "+DENOM_DIV_TERRITORIALE+"\n";
		str+="     MODALITA_OPER = "+MODALITA_OPER+"\n";
		str+="     MODALITA_ORGANIZ = "+MODALITA_ORGANIZ+"\n";
		str+="     TIPOLOGIA_FILIALE = "+TIPOLOGIA_FILIALE+"\n";
		str+="     BRAND = "+BRAND+"\n";
		str+="     INDIRIZZO = "+INDIRIZZO+"\n";
		str+="     CAP = "+CAP+"\n";
		str+="     LOCALITA = "+LOCALITA+"\n";
		str+="     PROVINCIA = "+PROVINCIA+"\n";
		str+="     NAZIONE = "+NAZIONE;
		return str;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Fields not reset below, including the bk_ backups and read_flag, keep what super.clone
		// gave them; _con is set to null and isTransactional to false, so newInstance on the clone
		// builds non-transactional objects.
		VsV_UNLOTCOD obj=(VsV_UNLOTCOD)super.clone();
		obj._con=null;
		obj.isTransactional=false;
		// Each non-null current value gets its own String instance; a null stays null.
		obj.ABI_IST = (ABI_IST!=null) ? new String(ABI_IST) : ABI_IST;
		obj.COD_UORG = (COD_UORG!=null) ? new String(COD_UORG) : COD_UORG;
		obj.TIPO_ORG = (TIPO_ORG!=null) ? new String(TIPO_ORG) : TIPO_ORG;
		obj.CAB_FILIALE = (CAB_FILIALE!=null) ? new String(CAB_FILIALE) : CAB_FILIALE;
		obj.SUP_GERARCHICO = (SUP_GERARCHICO!=null) ? new String(SUP_GERARCHICO) : SUP_GERARCHICO;
		obj.DESCRIZIONE_ESTESA = (DESCRIZIONE_ESTESA!=null) ? new String(DESCRIZIONE_ESTESA) : DESCRIZIONE_ESTESA;
		obj.DIP_CAPOFILA = (DIP_CAPOFILA!=null) ? new String(DIP_CAPOFILA) : DIP_CAPOFILA;
		obj.COD_DIR_TERRITORIALE = (COD_DIR_TERRITORIALE!=null) ? new String(COD_DIR_TERRITORIALE) : COD_DIR_TERRITORIALE;
		obj.TIPOLOGIA_DIR_TERRITORIALE = (TIPOLOGIA_DIR_TERRITORIALE!=null) ? new String(TIPOLOGIA_DIR_TERRITORIALE) : TIPOLOGIA_DIR_TERRITORIALE;
		obj.DENOM_DIR_TERRITORIALE = (DENOM_DIR_TERRITORIALE!=null) ? new String(DENOM_DIR_TERRITORIALE) : DENOM_DIR_TERRITORIALE;
		obj.COD_DIV_TERRITORIALE = (COD_DIV_TERRITORIALE!=null) ? new String(COD_DIV_TERRITORIALE) : COD_DIV_TERRITORIALE;
		obj.TIPOLOGIA_DIV_TERRITORIALE = (TIPOLOGIA_DIV_TERRITORIALE!=null) ? new String(TIPOLOGIA_DIV_TERRITORIALE) : TIPOLOGIA_DIV_TERRITORIALE;
		obj.DENOM_DIV_TERRITORIALE = (DENOM_DIV_TERRITORIALE!=null) ? new String(DENOM_DIV_TERRITORIALE) : DENOM_DIV_TERRITORIALE;
		obj.MODALITA_OPER = (MODALITA_OPER!=null) ? new String(MODALITA_OPER) : MODALITA_OPER;
		obj.MODALITA_ORGANIZ = (MODALITA_ORGANIZ!=null) ? new String(MODALITA_ORGANIZ) : MODALITA_ORGANIZ;
		obj.TIPOLOGIA_FILIALE = (TIPOLOGIA_FILIALE!=null) ? new String(TIPOLOGIA_FILIALE) : TIPOLOGIA_FILIALE;
		obj.BRAND = (BRAND!=null) ? new String(BRAND) : BRAND;
		obj.INDIRIZZO = (INDIRIZZO!=null) ? new String(INDIRIZZO) : INDIRIZZO;
		obj.CAP = (CAP!=null) ? new String(CAP) : CAP;
		obj.LOCALITA = (LOCALITA!=null) ? new String(LOCALITA) : LOCALITA;
		obj.PROVINCIA = (PROVINCIA!=null) ? new String(PROVINCIA) : PROVINCIA;
		obj.NAZIONE = (NAZIONE!=null) ? new String(NAZIONE) : NAZIONE;
		return obj;
	}
}
