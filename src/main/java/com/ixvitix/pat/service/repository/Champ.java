/*
 * One fixed-width field of a frame: a name, a declared width, a string value and a charset that
 * defaults to ISO-8859-1. pliage and getValuePadded pass the value, the width, a space and the
 * charset to Function.padRight, while the debug toTrame pads with '-' so the padding shows.
 * copyNoValue lets a stored template be reused with an empty value.
 */
package com.ixvitix.pat.service.repository;

import com.ixvitix.pat.service.Function;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Champ {

    private String name = null;
    private int size   = 0;
    private String value = null;
    private Charset encoding = StandardCharsets.ISO_8859_1;

    Champ() {
    }

    Champ(final String name, final String size, final Charset encoding) {
        // A null or empty size string gives width 0; otherwise it must parse as an int, e.g. "12"
        // gives 12, or Integer.parseInt throws NumberFormatException.
        this(name,  (size != null) && (!size.isEmpty()) ? (Integer.parseInt(size)) : (0) ,encoding);
    }

    Champ(final String name, final int size,final Charset encoding) {
        // A null name becomes "" and a null charset falls back to ISO-8859-1, so the padding calls
        // never receive a null charset.
        this.name = (name == null) ? ("") : (name);
        this.size = size;
        this.encoding = (encoding == null) ? (StandardCharsets.ISO_8859_1) : (encoding);
    }

    /**
     * @return le champ sans sa valeur
     */
    Champ copyNoValue() {
        // Name, width and charset carry over, but the value is not passed, so the copy starts with
        // a null value.
        return new Champ(name, this.size,this.encoding);
    }

    /**
     * utilise le charset interne pour le padding
     */
    String pliage() {
        return padRight() ;
    }

    /**
     * utilise le charset interne pour le padding
     */
    private String padRight() {
        return Function.padRight(this.value, this.size, ' ', encoding) ;
    }

    // DEBUG
    /**
     * utilise le charset interne pour le padding
     * @param valueC caractere de remplissage
     */
    private String padRight(final char valueC) {
        return Function.padRight(this.value, this.size, valueC, encoding);
    }

    // DEBUG
    @Override
    public String toString() {
        return toString(0);
    }

    // DEBUG
    String toString(int level) {
        return String.format("%sChamp[%s,%d] = {%s}%n", Function.fillWith(level), getName(), getSize(),getValue());
    }

    // DEBUG
    String toTrame() {
        return padRight('-');
    }



    public String getName() {
        return this.name;
    }

    public String getValue() { return this.value; }

    public String getValuePadded() {
        return Function.padRight(this.value,getSize(), ' ', encoding) ;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
