/*
 * A read-only contract of string accessors for status, date, filiale, sportello, bank, user and
 * computer details plus an error value, with plain and HTML text forms. Implementers supply every
 * value.
 */
package it.briretro.xsso.model;

public interface PostoDiLavoro
{
	String getAttivoTp();

	String getStatoTp();

	String getStatoWeb();

	String getTerminale4();

	String getCassa();

	String getDataSolare();

	String getDataContabile();

	String getStampante();

	String getTranTp();

	String getAbi();

	String getFilialeCab();

	String getFilialeCodice();

	String getFilialeDescrizione();

	String getFilialeIndirizzo();

	String getFilialeCap();

	String getFilialeCitta();

	String getFilialeProvincia();

	String getFilialeNazione();

	String getSportelloCodice();

	String getSportelloDescrizione();

	String getSportelloIndirizzo();

	String getSportelloCap();

	String getSportelloCitta();

	String getSportelloProvincia();

	String getSportelloNazione();

	String getCodiceIstituto();

	String getBancaDescrizione();

	String getUserNT();

	String getUserID();

	String getUserDomain();

	String getComputerName();

	String getServer();

	String getErrore();

	/**
	 * Redeclaring toString adds no obligation, since every implementation already inherits one
	 * from Object, whereas toHtmlString must be implemented.
	 */
	String toString();

	String toHtmlString();
}
