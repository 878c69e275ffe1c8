package com.ixvitix.pat.pat.SFR;

import com.ixvitix.pat.infra.logging.LogObject;

import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * <b>SFRExchange</b> : ABSTRACT CLASS groups common properties and treatments for SFRExchange packet
 */
public abstract class SFRExchange {
    /** <em>sfrT</em> :
     * header part of SFR packet
     */
    private SFRT sfrT ; // nom instance identique à la classe
    /** <em>sfrd</em> :
     * data part of SFR packet
     */
    private SFRD sfrD;

    /**
     * <b>SFRExchange</b> Constructeur : empty filling
     */
    protected SFRExchange(){
        // Each exchange gets its own header and data objects, both filled with "@" by their
        // constructors.
        sfrD = new SFRD();
        sfrT = new SFRT();
    }
    /**
     * <b>SFRExchange</b> Constructeur
     * @param sfrD data part, see SFRD
     * @param sfrT header part, see SFRT
    */
    protected SFRExchange(SFRD sfrD,SFRT sfrT){
        // The given objects are kept as they are, not copied, so later changes through the
        // caller's references show up here; null is accepted and only fails later, in toUd32().
        this.sfrD = sfrD;
        this.sfrT = sfrT;
    }

    /**
     * File suffix for the trace written by toUd32(); it is what keeps a request trace and a
     * response trace with the same name and timestamp from overwriting each other.
     */
    public abstract String extensionTraceUD32();

    /**
     * <b>getSFRD</b>
     * @return <b>sfrD</b> : SFRD : raw data of message
     */
    public SFRD getSFRD() {
        return this.sfrD;
    }
    /**
     * <b>setSFRD</b>
     * @param newSFRD : SFRD : raw data of message, sfrD
     */
    public void setSFRD(SFRD newSFRD) {
        this.sfrD = newSFRD;
    }
    /**
     * <b>getSFRT</b>
     * @return <b>sfrT</b>  : SFRT     : messages Header
     */
    public SFRT getSFRT() {
        return sfrT;
    }
    /**
     * <b>setSFRT</b>
     * @param newSFRT : SFRT : messages Header
     */
    public void setSFRT(SFRT newSFRT) {
        this.sfrT = newSFRT;
    }

    /**
     * Writes every header field, then every data field, one "NAME<TAB>value" line each, to
     * chemin/<SFR name>-<timestamp><suffix>. An existing file of that name is overwritten.
     */
    public void toUd32(String logTimeStamp, String chemin) {
        // The SFR name is used both in the file name and as the SRVCNM line, so a name holding "/"
        // or other characters not allowed in a path makes the file impossible to create.
        String nomSFR=getSFRT().getXXX_SFR_NOM(); // le nom du SFR
        LogObject logger = LogObject.getLogObject();
        // A missing directory or a file that cannot be created raises FileNotFoundException,
        // which is only logged; the caller gets no sign that the trace was not written.
        try (PrintWriter pw = new PrintWriter(chemin + "/" + nomSFR + "-" + logTimeStamp + this.extensionTraceUD32())) {
            // The SRVCNM line repeats the SFR name ahead of the XXX_SFR_NOM line, so the name
            // appears twice in the file.
            pw.println("SRVCNM"+"\t"+nomSFR);
            pw.println("XXX_SFR_NOM"+"\t"+nomSFR);
            pw.println("XXX_SFR_VER"+"\t"+getSFRT().getXXX_SFR_VER());
            pw.println("XXX_FONC_COD"+"\t"+getSFRT().getXXX_FONC_COD());
            pw.println("XXX_OBJ_NOM"+"\t"+getSFRT().getXXX_OBJ_NOM());
            pw.println("XXX_OBJ_VER"+"\t"+getSFRT().getXXX_OBJ_VER());
            pw.println("XXX_CLE_NOM"+"\t"+getSFRT().getXXX_CLE_NOM());
            pw.println("XXX_CLI_TYP"+"\t"+getSFRT().getXXX_CLI_TYP());
            pw.println("XXX_APP_COD"+"\t"+getSFRT().getXXX_APP_COD());
            pw.println("XXX_APP_VER"+"\t"+getSFRT().getXXX_APP_VER());
            pw.println("XXX_APP_PGM"+"\t"+getSFRT().getXXX_APP_PGM());
            pw.println("XXX_IDT_CPLT"+"\t"+getSFRT().getXXX_IDT_CPLT());
            pw.println("XXX_IDT_SECUR"+"\t"+getSFRT().getXXX_IDT_SECUR());
            pw.println("XXX_COD_RET"+"\t"+getSFRT().getXXX_COD_RET());
            pw.println("XXX_COD_CPLT"+"\t"+getSFRT().getXXX_COD_CPLT());
            pw.println("XXX_LIB_RET"+"\t"+getSFRT().getXXX_LIB_RET());
            pw.println("XXX_SUI_SEQ"+"\t"+getSFRT().getXXX_SUI_SEQ());
            pw.println("XXX_SUI_IDT"+"\t"+getSFRT().getXXX_SUI_IDT());
            pw.println("XXX_VERR_TYP"+"\t"+getSFRT().getXXX_VERR_TYP());
            pw.println("XXX_VERR_IDT"+"\t"+getSFRT().getXXX_VERR_IDT());
            pw.println("XXX_FILLER"+"\t"+getSFRT().getXXX_FILLER());
            pw.println("XXX_COD_ORG"+"\t"+getSFRD().getXXX_COD_ORG());
            pw.println("XXX_IDT_UNITRT"+"\t"+getSFRD().getXXX_IDT_UNITRT());
            pw.println("XXX_NBR_OCCMAX"+"\t"+getSFRD().getXXX_NBR_OCCMAX());
            pw.println("XXX_NBR_OCCCLE"+"\t"+getSFRD().getXXX_NBR_OCCCLE());
            pw.println("XXX_LNG_OCCCLE"+"\t"+getSFRD().getXXX_LNG_OCCCLE());
            pw.println("XXX_BUF_CLE"+"\t"+getSFRD().getXXX_BUF_CLE());
            pw.println("XXX_NBR_OCCRCV"+"\t"+getSFRD().getXXX_NBR_OCCRCV());
            pw.println("XXX_LNG_OCCRCV"+"\t"+getSFRD().getXXX_LNG_OCCRCV());
            pw.println("XXX_NBR_OCCRET"+"\t"+getSFRD().getXXX_NBR_OCCRET());
            pw.println("XXX_LNG_OCCRET"+"\t"+getSFRD().getXXX_LNG_OCCRET());
            pw.println("XXX_NBR_OCCTRT"+"\t"+getSFRD().getXXX_NBR_OCCTRT());
            pw.println("XXX_BUF_DATA"+"\t"+getSFRD().getXXX_BUF_DATA());
        } catch (FileNotFoundException e) {
            logger.error("Impossible d'écrire le fichier ud32 : "+e.getMessage());
        }

    }
}
