/*
 * Holds the twelve string fields of the data part of an SFR exchange, each a plain mutable
 * property whose getter and setter neither validate nor convert. A new instance starts with every
 * field set to "@", copie builds a field-by-field duplicate, and toStringD renders the fields one
 * per line. SFRExchange pairs one instance with an SFRT header and writes these same fields, in
 * this same order, as tab-separated lines in its toUd32 trace file.
 */
package com.ixvitix.pat.pat.SFR;

import com.ixvitix.pat.service.Function;

import java.io.Serializable;

public class SFRD implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable after fields change; a field absent from an
     * older stream comes back null rather than "@", because Java deserialization does not run this
     * class's constructor.
     */
    private static final long serialVersionUID = 1;
	
    /**
     * All twelve fields are Strings, declared in the order that the constructor, copie, toStringD
     * and SFRExchange.toUd32 visit them; a new field must be added to each of those by hand.
     */
    private java.lang.String XXX_COD_ORG;
    private java.lang.String XXX_IDT_UNITRT;
    private java.lang.String XXX_NBR_OCCMAX;
    private java.lang.String XXX_NBR_OCCCLE;
    private java.lang.String XXX_LNG_OCCCLE;
    private java.lang.String XXX_BUF_CLE;
    private java.lang.String XXX_NBR_OCCRCV;
    private java.lang.String XXX_LNG_OCCRCV;
    private java.lang.String XXX_NBR_OCCRET;
    private java.lang.String XXX_LNG_OCCRET;
    private java.lang.String XXX_NBR_OCCTRT;
    private java.lang.String XXX_BUF_DATA;

    /**
     * Each field goes through its setter, so no field of a freshly built instance is null; one
     * becomes null only if a caller sets it so.
     */
    public SFRD() {
        setXXX_COD_ORG("@");
        setXXX_IDT_UNITRT("@");
        setXXX_NBR_OCCMAX("@");
        setXXX_NBR_OCCCLE("@");
        setXXX_LNG_OCCCLE("@");
        setXXX_BUF_CLE("@");
        setXXX_NBR_OCCRCV("@");
        setXXX_LNG_OCCRCV("@");
        setXXX_NBR_OCCRET("@");
        setXXX_LNG_OCCRET("@");
        setXXX_NBR_OCCTRT("@");
        setXXX_BUF_DATA("@");
    }

    /**
     * Getters and setters below are sorted by name, not by field order, and the setters store any
     * value, null or empty included.
     */
    public java.lang.String getXXX_BUF_CLE() {
        return XXX_BUF_CLE;
    }
    public java.lang.String getXXX_BUF_DATA() {
        return XXX_BUF_DATA;
    }
    public java.lang.String getXXX_COD_ORG() {
        return XXX_COD_ORG;
    }
    public java.lang.String getXXX_IDT_UNITRT() {
        return XXX_IDT_UNITRT;
    }
    public java.lang.String getXXX_LNG_OCCCLE() {
        return XXX_LNG_OCCCLE;
    }
    public java.lang.String getXXX_LNG_OCCRCV() {
        return XXX_LNG_OCCRCV;
    }
    public java.lang.String getXXX_LNG_OCCRET() {
        return XXX_LNG_OCCRET;
    }
    public java.lang.String getXXX_NBR_OCCCLE() {
        return XXX_NBR_OCCCLE;
    }
    public java.lang.String getXXX_NBR_OCCMAX() {
        return XXX_NBR_OCCMAX;
    }
    public java.lang.String getXXX_NBR_OCCRCV() {
        return XXX_NBR_OCCRCV;
    }
    public java.lang.String getXXX_NBR_OCCRET() {
        return XXX_NBR_OCCRET;
    }
    public java.lang.String getXXX_NBR_OCCTRT() {
        return XXX_NBR_OCCTRT;
    }
    public void setXXX_BUF_CLE(java.lang.String xXX_BUF_CLE) {
        XXX_BUF_CLE = xXX_BUF_CLE;
    }
    public void setXXX_BUF_DATA(java.lang.String xXX_BUF_DATA) {
        XXX_BUF_DATA = xXX_BUF_DATA;
    }
    public void setXXX_COD_ORG(java.lang.String xXX_COD_ORG) {
        XXX_COD_ORG = xXX_COD_ORG;
    }
    public void setXXX_IDT_UNITRT(java.lang.String xXX_IDT_UNITRT) {
        XXX_IDT_UNITRT = xXX_IDT_UNITRT;
    }
    public void setXXX_LNG_OCCCLE(java.lang.String xXX_LNG_OCCCLE) {
        XXX_LNG_OCCCLE = xXX_LNG_OCCCLE;
    }
    public void setXXX_LNG_OCCRCV(java.lang.String xXX_LNG_OCCRCV) {
        XXX_LNG_OCCRCV = xXX_LNG_OCCRCV;
    }
    public void setXXX_LNG_OCCRET(java.lang.String xXX_LNG_OCCRET) {
        XXX_LNG_OCCRET = xXX_LNG_OCCRET;
    }
    public void setXXX_NBR_OCCCLE(java.lang.String xXX_NBR_OCCCLE) {
        XXX_NBR_OCCCLE = xXX_NBR_OCCCLE;
    }
    public void setXXX_NBR_OCCMAX(java.lang.String xXX_NBR_OCCMAX) {
        XXX_NBR_OCCMAX = xXX_NBR_OCCMAX;
    }
    public void setXXX_NBR_OCCRCV(java.lang.String xXX_NBR_OCCRCV) {
        XXX_NBR_OCCRCV = xXX_NBR_OCCRCV;
    }
    public void setXXX_NBR_OCCRET(java.lang.String xXX_NBR_OCCRET) {
        XXX_NBR_OCCRET = xXX_NBR_OCCRET;
    }
    public void setXXX_NBR_OCCTRT(java.lang.String xXX_NBR_OCCTRT) {
        XXX_NBR_OCCTRT = xXX_NBR_OCCTRT;
    }


    /**
     * The new SFRD first fills every field with "@", then all twelve are overwritten from this
     * one. Each setter only stores a reference and String is immutable, so a later change to
     * either object never shows in the other.
     */
    public SFRD copie(){
    	SFRD resp=new SFRD();
    	resp.setXXX_COD_ORG(this.getXXX_COD_ORG());
    	resp.setXXX_IDT_UNITRT(this.getXXX_IDT_UNITRT());
    	resp.setXXX_NBR_OCCMAX(this.getXXX_NBR_OCCMAX());
    	resp.setXXX_NBR_OCCCLE(this.getXXX_NBR_OCCCLE());
    	resp.setXXX_LNG_OCCCLE(this.getXXX_LNG_OCCCLE());
    	resp.setXXX_BUF_CLE(this.getXXX_BUF_CLE());
    	resp.setXXX_NBR_OCCRCV(this.getXXX_NBR_OCCRCV());
    	resp.setXXX_LNG_OCCRCV(this.getXXX_LNG_OCCRCV());
    	resp.setXXX_NBR_OCCRET(this.getXXX_NBR_OCCRET());
    	resp.setXXX_LNG_OCCRET(this.getXXX_LNG_OCCRET());
    	resp.setXXX_NBR_OCCTRT(this.getXXX_NBR_OCCTRT());
    	resp.setXXX_BUF_DATA(this.getXXX_BUF_DATA());
    	return resp;
    }

	/**
	 * @param d base indentation for every line
	 * @return the SFRD packet as a single string, every field on one line,
	 * each line beginning with indentation sequence
	 */
	public String toStringD(int d) {
		// Output for d = 2: two tabs, then "XXX_COD_ORG=[@]" and a newline, for each of the
		// twelve fields. A null field prints as "null" between the brackets.
		StringBuilder s = new StringBuilder();
		// One prefix serves all twelve lines, so d sets the depth of the whole block at once.
		String start = Function.fillWith(d);
		// With the opening bracket in each label, an empty value prints as XXX_BUF_DATA=[] and
		// trailing spaces stay visible.
		String end = "]\n";
		s.append(start).append("XXX_COD_ORG=[").append(getXXX_COD_ORG()).append(end);
		s.append(start).append("XXX_IDT_UNITRT=[").append(getXXX_IDT_UNITRT()).append(end);
		s.append(start).append("XXX_NBR_OCCMAX=[").append(getXXX_NBR_OCCMAX()).append(end);
		s.append(start).append("XXX_NBR_OCCCLE=[").append(getXXX_NBR_OCCCLE()).append(end);
		s.append(start).append("XXX_LNG_OCCCLE=[").append(getXXX_LNG_OCCCLE()).append(end);
		s.append(start).append("XXX_BUF_CLE=[").append(getXXX_BUF_CLE()).append(end);
		s.append(start).append("XXX_NBR_OCCRCV=[").append(getXXX_NBR_OCCRCV()).append(end);
		s.append(start).append("XXX_LNG_OCCRCV=[").append(getXXX_LNG_OCCRCV()).append(end);
		s.append(start).append("XXX_NBR_OCCRET=[").append(getXXX_NBR_OCCRET()).append(end);
		s.append(start).append("XXX_LNG_OCCRET=[").append(getXXX_LNG_OCCRET()).append(end);
		s.append(start).append("XXX_NBR_OCCTRT=[").append(getXXX_NBR_OCCTRT()).append(end);
		s.append(start).append("XXX_BUF_DATA=[").append(getXXX_BUF_DATA()).append(end);
		// The text ends with a newline after the XXX_BUF_DATA line, so it can follow an SFRT's
		// toStringT output with no separator.
		return s.toString();
	}

}
