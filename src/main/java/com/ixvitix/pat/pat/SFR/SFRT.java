/*
 * Holds the twenty string fields of the header of an SFR exchange as plain mutable properties
 * whose getters and setters neither validate nor convert. A new instance starts with every field
 * set to "@"; copie duplicates all twenty fields into a fresh instance, and toStringT renders them
 * one per line under a chosen indentation. SFRExchange keeps one instance next to an SFRD data
 * part, reads XXX_SFR_NOM to name its toUd32 trace file, and writes all twenty fields there as
 * tab-separated lines in the same order as toStringT.
 */
package com.ixvitix.pat.pat.SFR;

import com.ixvitix.pat.service.Function;

import java.io.Serializable;

public class SFRT implements Serializable {
    /**
     * Kept fixed so serialized headers stay readable after fields change; a field missing from an
     * older stream comes back null, not "@", since Java deserialization skips this class's
     * constructor.
     */
    private static final long serialVersionUID = 1;

    /**
     * All twenty fields are declared in the order used by the constructor, copie, toStringT and
     * SFRExchange.toUd32; adding a field means editing each of those by hand.
     */
    private java.lang.String XXX_SFR_NOM;
    private java.lang.String XXX_SFR_VER;
    private java.lang.String XXX_FONC_COD;
    private java.lang.String XXX_OBJ_NOM;
    private java.lang.String XXX_OBJ_VER;
    private java.lang.String XXX_CLE_NOM;
    private java.lang.String XXX_CLI_TYP;
    private java.lang.String XXX_APP_COD;
    private java.lang.String XXX_APP_VER;
    private java.lang.String XXX_APP_PGM;
    private java.lang.String XXX_IDT_CPLT;
    private java.lang.String XXX_IDT_SECUR;
    private java.lang.String XXX_COD_RET;
    private java.lang.String XXX_COD_CPLT;
    private java.lang.String XXX_LIB_RET;
    private java.lang.String XXX_SUI_SEQ;
    private java.lang.String XXX_SUI_IDT;
    private java.lang.String XXX_VERR_TYP;
    private java.lang.String XXX_VERR_IDT;
    private java.lang.String XXX_FILLER;


    /**
     * Going through every setter leaves no field null on a new header; a field becomes null only
     * when a caller sets it so.
     */
    public SFRT() {
        setXXX_SFR_NOM("@");
        setXXX_SFR_VER("@");
        setXXX_FONC_COD("@");
        setXXX_OBJ_NOM("@");
        setXXX_OBJ_VER("@");
        setXXX_CLE_NOM("@");
        setXXX_CLI_TYP("@");
        setXXX_APP_COD("@");
        setXXX_APP_VER("@");
        setXXX_APP_PGM("@");
        setXXX_IDT_CPLT("@");
        setXXX_IDT_SECUR("@");
        setXXX_COD_RET("@");
        setXXX_COD_CPLT("@");
        setXXX_LIB_RET("@");
        setXXX_SUI_SEQ("@");
        setXXX_SUI_IDT("@");
        setXXX_VERR_TYP("@");
        setXXX_VERR_IDT("@");
        setXXX_FILLER("@");

    }

    /**
     * Getters and setters below are sorted by field name rather than declaration order and pass
     * values through untouched.
     */
    public java.lang.String getXXX_APP_COD() {
        return XXX_APP_COD;
    }
    public java.lang.String getXXX_APP_PGM() {
        return XXX_APP_PGM;
    }
    public java.lang.String getXXX_APP_VER() {
        return XXX_APP_VER;
    }
    public java.lang.String getXXX_CLE_NOM() {
        return XXX_CLE_NOM;
    }
    public java.lang.String getXXX_CLI_TYP() {
        return XXX_CLI_TYP;
    }
    public java.lang.String getXXX_COD_CPLT() {
        return XXX_COD_CPLT;
    }
    public java.lang.String getXXX_COD_RET() {
        return XXX_COD_RET;
    }
    public java.lang.String getXXX_FILLER() {
        return XXX_FILLER;
    }
    public java.lang.String getXXX_FONC_COD() {
        return XXX_FONC_COD;
    }
    public java.lang.String getXXX_IDT_CPLT() {
        return XXX_IDT_CPLT;
    }
    public java.lang.String getXXX_IDT_SECUR() {
        return XXX_IDT_SECUR;
    }
    public java.lang.String getXXX_LIB_RET() {
        return XXX_LIB_RET;
    }
    public java.lang.String getXXX_OBJ_NOM() {
        return XXX_OBJ_NOM;
    }
    public java.lang.String getXXX_OBJ_VER() {
        return XXX_OBJ_VER;
    }
    public java.lang.String getXXX_SFR_NOM() {
        return XXX_SFR_NOM;
    }
    public java.lang.String getXXX_SFR_VER() {
        return XXX_SFR_VER;
    }
    public java.lang.String getXXX_SUI_IDT() {
        return XXX_SUI_IDT;
    }
    public java.lang.String getXXX_SUI_SEQ() {
        return XXX_SUI_SEQ;
    }
    public java.lang.String getXXX_VERR_IDT() {
        return XXX_VERR_IDT;
    }
    public java.lang.String getXXX_VERR_TYP() {
        return XXX_VERR_TYP;
    }
    public void setXXX_APP_COD(java.lang.String xXX_APP_COD) {
        XXX_APP_COD = xXX_APP_COD;
    }
    public void setXXX_APP_PGM(java.lang.String xXX_APP_PGM) {
        XXX_APP_PGM = xXX_APP_PGM;
    }
    public void setXXX_APP_VER(java.lang.String xXX_APP_VER) {
        XXX_APP_VER = xXX_APP_VER;
    }
    public void setXXX_CLE_NOM(java.lang.String xXX_CLE_NOM) {
        XXX_CLE_NOM = xXX_CLE_NOM;
    }
    public void setXXX_CLI_TYP(java.lang.String xXX_CLI_TYP) {
        XXX_CLI_TYP = xXX_CLI_TYP;
    }
    public void setXXX_COD_CPLT(java.lang.String xXX_COD_CPLT) {
        XXX_COD_CPLT = xXX_COD_CPLT;
    }
    public void setXXX_COD_RET(java.lang.String xXX_COD_RET) {
        XXX_COD_RET = xXX_COD_RET;
    }
    public void setXXX_FILLER(java.lang.String xXX_FILLER) {
        XXX_FILLER = xXX_FILLER;
    }
    public void setXXX_FONC_COD(java.lang.String xXX_FONC_COD) {
        XXX_FONC_COD = xXX_FONC_COD;
    }
    public void setXXX_IDT_CPLT(java.lang.String xXX_IDT_CPLT) {
        XXX_IDT_CPLT = xXX_IDT_CPLT;
    }
    public void setXXX_IDT_SECUR(java.lang.String xXX_IDT_SECUR) {
        XXX_IDT_SECUR = xXX_IDT_SECUR;
    }
    public void setXXX_LIB_RET(java.lang.String xXX_LIB_RET) {
        XXX_LIB_RET = xXX_LIB_RET;
    }
    public void setXXX_OBJ_NOM(java.lang.String xXX_OBJ_NOM) {
        XXX_OBJ_NOM = xXX_OBJ_NOM;
    }
    public void setXXX_OBJ_VER(java.lang.String xXX_OBJ_VER) {
        XXX_OBJ_VER = xXX_OBJ_VER;
    }
    /**
     * This value also names the toUd32 trace file, built as chemin + "/" + name + "-" + timestamp
     * + suffix: an untouched header with chemin "/tmp" and timestamp "T1" gives "/tmp/@-T1.ud32"
     * for a request, and a null name gives "/tmp/null-T1.ud32".
     */
    public void setXXX_SFR_NOM(java.lang.String xXX_SFR_NOM) {
        XXX_SFR_NOM = xXX_SFR_NOM;
    }
    public void setXXX_SFR_VER(java.lang.String xXX_SFR_VER) {
        XXX_SFR_VER = xXX_SFR_VER;
    }
    public void setXXX_SUI_IDT(java.lang.String xXX_SUI_IDT) {
        XXX_SUI_IDT = xXX_SUI_IDT;
    }
    public void setXXX_SUI_SEQ(java.lang.String xXX_SUI_SEQ) {
        XXX_SUI_SEQ = xXX_SUI_SEQ;
    }
    public void setXXX_VERR_IDT(java.lang.String xXX_VERR_IDT) {
        XXX_VERR_IDT = xXX_VERR_IDT;
    }
    public void setXXX_VERR_TYP(java.lang.String xXX_VERR_TYP) {
        XXX_VERR_TYP = xXX_VERR_TYP;
    }

    /**
     * The fresh SFRT first gets "@" everywhere, then all twenty fields are overwritten from this
     * one. Setters store references and String is immutable, so editing the copy never alters the
     * original, and the reverse holds too.
     */
    public SFRT copie(){
    	SFRT resp=new SFRT();
    	resp.setXXX_SFR_NOM(this.getXXX_SFR_NOM());
    	resp.setXXX_SFR_VER(this.getXXX_SFR_VER());
    	resp.setXXX_FONC_COD(this.getXXX_FONC_COD());
    	resp.setXXX_OBJ_NOM(this.getXXX_OBJ_NOM());
    	resp.setXXX_OBJ_VER(this.getXXX_OBJ_VER());
    	resp.setXXX_CLE_NOM(this.getXXX_CLE_NOM());
    	resp.setXXX_CLI_TYP(this.getXXX_CLI_TYP());
    	resp.setXXX_APP_COD(this.getXXX_APP_COD());
    	resp.setXXX_APP_VER(this.getXXX_APP_VER());
    	resp.setXXX_APP_PGM(this.getXXX_APP_PGM());
    	resp.setXXX_IDT_CPLT(this.getXXX_IDT_CPLT());
    	resp.setXXX_IDT_SECUR(this.getXXX_IDT_SECUR());
    	resp.setXXX_COD_RET(this.getXXX_COD_RET());
    	resp.setXXX_COD_CPLT(this.getXXX_COD_CPLT());
    	resp.setXXX_LIB_RET(this.getXXX_LIB_RET());
    	resp.setXXX_SUI_SEQ(this.getXXX_SUI_SEQ());
    	resp.setXXX_SUI_IDT(this.getXXX_SUI_IDT());
    	resp.setXXX_VERR_TYP(this.getXXX_VERR_TYP());
    	resp.setXXX_VERR_IDT(this.getXXX_VERR_IDT());
    	resp.setXXX_FILLER(this.getXXX_FILLER());
    	return resp;
    }

	/**
	 * @param d base indentation for every line
	 * @return the SFRT packet as a single string, every field on one line,
	 * each line beginning with indentation sequence
	 */
	public String toStringT(int d) {
		// Output for d = 0: twenty lines of the form "XXX_SFR_NOM=[@]" with no leading tab.
		StringBuilder s = new StringBuilder();
		// The same prefix starts all twenty lines; d is passed straight to Function.fillWith, so
		// its range and handling of negative values are decided there.
		String start = Function.fillWith(d);
		// Every line closes with a bracket and newline, so an empty field prints as XXX_FILLER=[]
		// and trailing spaces stay visible.
		String end = "]\n";
		// Lines follow declaration order, not the name order of the getters, matching the column
		// order written by SFRExchange.toUd32.
		s.append(start).append("XXX_SFR_NOM=[").append( getXXX_SFR_NOM()).append(end);
		s.append(start).append("XXX_SFR_VER=[").append( getXXX_SFR_VER()).append(end);
		s.append(start).append("XXX_FONC_COD=[").append( getXXX_FONC_COD()).append(end);
		s.append(start).append("XXX_OBJ_NOM=[").append( getXXX_OBJ_NOM()).append(end);
		s.append(start).append("XXX_OBJ_VER=[").append( getXXX_OBJ_VER()).append(end);
		s.append(start).append("XXX_CLE_NOM=[").append( getXXX_CLE_NOM()).append(end);
		s.append(start).append("XXX_CLI_TYP=[").append( getXXX_CLI_TYP()).append(end);
		s.append(start).append("XXX_APP_COD=[").append( getXXX_APP_COD()).append(end);
		s.append(start).append("XXX_APP_VER=[").append( getXXX_APP_VER()).append(end);
		s.append(start).append("XXX_APP_PGM=[").append( getXXX_APP_PGM()).append(end);
		s.append(start).append("XXX_IDT_CPLT=[").append( getXXX_IDT_CPLT()).append(end);
		s.append(start).append("XXX_IDT_SECUR=[").append( getXXX_IDT_SECUR()).append(end);
		s.append(start).append("XXX_COD_RET=[").append( getXXX_COD_RET()).append(end);
		s.append(start).append("XXX_COD_CPLT=[").append( getXXX_COD_CPLT()).append(end);
		s.append(start).append("XXX_LIB_RET=[").append( getXXX_LIB_RET()).append(end);
		s.append(start).append("XXX_SUI_SEQ=[").append( getXXX_SUI_SEQ()).append(end);
		s.append(start).append("XXX_SUI_IDT=[").append( getXXX_SUI_IDT()).append(end);
		s.append(start).append("XXX_VERR_TYP=[").append( getXXX_VERR_TYP()).append(end);
		s.append(start).append("XXX_VERR_IDT=[").append( getXXX_VERR_IDT()).append(end);
		s.append(start).append("XXX_FILLER=[").append( getXXX_FILLER()).append(end);
		// The block ends with a newline after XXX_FILLER, so an SFRD's toStringD output can be
		// appended directly to form one header-then-data listing.
		return s.toString();
	}

}
