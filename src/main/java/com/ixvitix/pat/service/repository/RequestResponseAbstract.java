/*
 * Holds two optional field groups, a key (cle) and data, each a Champs assigned through the
 * setters. toString renders each group as a header carrying its stored total width, followed by
 * its fields one level deeper, or as a NO CLE / NO DATA line when the group is null.
 */
package com.ixvitix.pat.service.repository;

import com.ixvitix.pat.service.Function;

import java.io.Serializable;

abstract class RequestResponseAbstract implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    private Champs cle;

    private Champs data;


    @Override
    public String toString() {
        return toString(0);
    }

    String toString(int level) {
        final StringBuilder s = new StringBuilder();
        if (cle == null) {
            s.append(Function.fillWith(level) + "- NO CLE\n");
        } else {
            // The bracketed number is the stored sumChampSize, not a sum recomputed from the
            // fields.
            s.append(Function.fillWith(level) + "- CLE [" + getCle().getSumChampSize() + "]\n");
            s.append(getCle().toString(level + 1));
        }

        if (data == null) {
            s.append(Function.fillWith(level) + "- NO DATA\n");
        } else {
            s.append(Function.fillWith(level) + "- DATA [" + getData().getSumChampSize() + "] \n");
            s.append(getData().toString(level + 1));
        }

        return s.toString();
    }

    public Champs getCle() {
        return cle;
    }    
    
    public Champs getData() {
        return data;
    }
    
    public void setCle(Champs cle) {
        this.cle = cle;
    }    
    
    public void setData(Champs data) {
        this.data = data;
    }
}
