/*
 * Holds a set of deprecated string attributes that are filled through setters and read back
 * through getters or a labelled toString dump. Every field is package-private, so classes in the
 * same package can also reach them directly. The getters are marked deprecated but the setters are
 * not. Seven getters ignore their field and return a new empty string, so for those attributes the
 * stored value shows up only in toString or through direct field access.
 */
package it.briretro.xsso.model;

/**
 * Suppresses the warnings raised by this class's own uses of its deprecated fields.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class BPInfoModel extends RequestFilledModel {

	private static final long serialVersionUID = 5511475337300578368L;

	@Deprecated
	String codiceIstituto;

	@Deprecated
	String banca;

	@Deprecated
	String abi;

	@Deprecated
	String sportello;

	@Deprecated
	String terminale;

	@Deprecated
	String terminale4;

	@Deprecated
	String utenteNT;

	/**
	 * The field name is upper case, so setNDG assigns it without this, and its label in toString
	 * reads NDG.
	 */
	@Deprecated
	String NDG;

	@Deprecated
	String profili;

	@Deprecated
	String utenteTP;

	@Deprecated
	String dataSolare;

	@Deprecated
	String dataContabile;

	@Deprecated
	String sportelloReale;

	@Deprecated
	String server;

	@Deprecated
	String pactumPath;

	@Deprecated
	String userDomain;

	@Deprecated
	String computerName;

	@Deprecated
	String pathFileInfo;

	@Deprecated
	String fileBPVNInfo;

	@Deprecated
	String fileTermInfo;

	@Deprecated
	String errore;

	/**
	 * Leaves every field null, so toString on a fresh instance returns an empty string.
	 */
	public BPInfoModel(){
	}

	public String toString(){
		// Each non-null field adds its label and value in declaration order, and null fields are
		// left out entirely. Only the first label lacks a leading space, so with codiceIstituto
		// null and only banca "X" and abi "1" set, the result is " banca: X abi: 1", starting with
		// a blank.
		String head =
			(codiceIstituto != null ? "codiceIstituto: " + codiceIstituto: "") +
			(banca != null ? " banca: " + banca : "") +
			(abi != null ? " abi: " + abi : "") +
			(sportello != null ? " sportello: " + sportello : "") +
			(terminale != null ? " terminale: " + terminale : "") +
			(terminale4 != null ? " terminale4: " + terminale4 : "") +
			(utenteNT != null ? " utenteNT: " + utenteNT : "") +
			(NDG != null ? " NDG: " + NDG : "") +
			(profili != null ? " profili: " + profili : "") +
			(utenteTP != null ? " utenteTP: " + utenteTP : "") +
			(dataSolare != null ? " dataSolare: " + dataSolare : "") +
			(dataContabile != null ? " dataContabile: " + dataContabile : "") +
			(sportelloReale != null ? " sportelloReale: " + sportelloReale : "") +
			(server != null ? " server: " + server : "") +
			(pactumPath != null ? " pactumPath: " + pactumPath : "") +
			(userDomain != null ? " userDomain: " + userDomain : "") +
			(computerName != null ? " computerName: " + computerName : "") +
			(pathFileInfo != null ? " pathFileInfo: " + pathFileInfo : "") +
			(fileBPVNInfo != null ? " fileBPVNInfo: " + fileBPVNInfo : "") +
			(fileTermInfo != null ? " fileTermInfo: " + fileTermInfo : "") +
			(errore != null ? " errore: " + errore : "");
		return head;
	}

	@Deprecated
	public String getAbi() {
		return abi;
	}

	/**
	 * Setters carry no deprecation mark, so filling the model raises no warnings while reading it
	 * through the getters does.
	 */
	public void setAbi(String abi) {
		this.abi = abi;
	}
	@Deprecated
	public String getBanca() {
		return banca;
	}

	public void setBanca(String banca) {
		this.banca = banca;
	}
	@Deprecated
	public String getCodiceIstituto() {
		return codiceIstituto;
	}

	public void setCodiceIstituto(String codiceIstituto) {
		this.codiceIstituto = codiceIstituto;
	}
	@Deprecated
	public String getComputerName() {
		return computerName;
	}

	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}
	@Deprecated
	public String getDataContabile() {
		return dataContabile;
	}

	public void setDataContabile(String dataContabile) {
		this.dataContabile = dataContabile;
	}
	@Deprecated
	public String getDataSolare() {
		return dataSolare;
	}

	public void setDataSolare(String dataSolare) {
		this.dataSolare = dataSolare;
	}
	/**
	 * Returns a new empty string on every call, whatever setFileBPVNInfo stored; the stored value
	 * appears only in toString.
	 */
	@Deprecated
	public String getFileBPVNInfo() {
		return new String();
	}

	public void setFileBPVNInfo(String fileBPVNInfo) {
		this.fileBPVNInfo = fileBPVNInfo;
	}
	@Deprecated
	public String getFileTermInfo() {
		return new String();
	}

	public void setFileTermInfo(String fileTermInfo) {
		this.fileTermInfo = fileTermInfo;
	}
	/**
	 * Like the other getters that return new String(), this never exposes the NDG field; a caller
	 * gets an empty, non-null string even when nothing was set.
	 */
	@Deprecated
	public String getNDG() {
		return new String();
	}

	public void setNDG(String ndg) {
		NDG = ndg;
	}
	@Deprecated
	public String getPactumPath() {
		return new String();
	}

	public void setPactumPath(String pactumPath) {
		this.pactumPath = pactumPath;
	}
	@Deprecated
	public String getPathFileInfo() {
		return new String();
	}

	public void setPathFileInfo(String pathFileInfo) {
		this.pathFileInfo = pathFileInfo;
	}
	@Deprecated
	public String getProfili() {
		return new String();
	}

	public void setProfili(String profili) {
		this.profili = profili;
	}
	@Deprecated
	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}
	@Deprecated
	public String getSportello() {
		return sportello;
	}

	public void setSportello(String sportello) {
		this.sportello = sportello;
	}
	@Deprecated
	public String getSportelloReale() {
		return sportelloReale;
	}

	public void setSportelloReale(String sportelloReale) {
		this.sportelloReale = sportelloReale;
	}
	@Deprecated
	public String getTerminale() {
		return terminale;
	}

	public void setTerminale(String terminale) {
		this.terminale = terminale;
	}
	@Deprecated
	public String getUserDomain() {
		return userDomain;
	}

	public void setUserDomain(String userDomain) {
		this.userDomain = userDomain;
	}
	@Deprecated
	public String getUtenteNT() {
		return utenteNT;
	}

	public void setUtenteNT(String utenteNT) {
		this.utenteNT = utenteNT;
	}
	/**
	 * Returns an empty string regardless of utenteTP, as getNDG, getProfili, getPactumPath,
	 * getPathFileInfo, getFileBPVNInfo and getFileTermInfo also do.
	 */
	@Deprecated
	public String getUtenteTP() {
		return new String();
	}

	public void setUtenteTP(String utenteTP) {
		this.utenteTP = utenteTP;
	}
	@Deprecated
	public String getErrore() {
		return errore;
	}

	public void setErrore(String errore) {
		this.errore = errore;
	}

	@Deprecated
	public String getTerminale4() {
		return terminale4;
	}

	public void setTerminale4(String terminale4) {
		this.terminale4 = terminale4;
	}
}
