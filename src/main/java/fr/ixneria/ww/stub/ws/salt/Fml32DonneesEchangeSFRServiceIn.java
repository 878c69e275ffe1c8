package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour fml32_donneesEchangeSFRService_In complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="fml32_donneesEchangeSFRService_In">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="XXX_SFR_NOM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_SFR_VER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_FONC_COD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_OBJ_NOM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_OBJ_VER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_CLE_NOM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_CLI_TYP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_APP_COD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_APP_VER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_APP_PGM" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_IDT_CPLT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_IDT_SECUR" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_COD_RET" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_COD_CPLT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_LIB_RET" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_SUI_SEQ" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_SUI_IDT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_VERR_TYP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_VERR_IDT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_FILLER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_COD_ORG" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_IDT_UNITRT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_NBR_OCCMAX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_NBR_OCCCLE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_LNG_OCCCLE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_BUF_CLE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_NBR_OCCRCV" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_LNG_OCCRCV" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_NBR_OCCRET" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_LNG_OCCRET" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_NBR_OCCTRT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XXX_BUF_DATA" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="K4_SFR_VERS" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fml32_donneesEchangeSFRService_In", propOrder = {
    "xxxsfrnom",
    "xxxsfrver",
    "xxxfonccod",
    "xxxobjnom",
    "xxxobjver",
    "xxxclenom",
    "xxxclityp",
    "xxxappcod",
    "xxxappver",
    "xxxapppgm",
    "xxxidtcplt",
    "xxxidtsecur",
    "xxxcodret",
    "xxxcodcplt",
    "xxxlibret",
    "xxxsuiseq",
    "xxxsuiidt",
    "xxxverrtyp",
    "xxxverridt",
    "xxxfiller",
    "xxxcodorg",
    "xxxidtunitrt",
    "xxxnbroccmax",
    "xxxnbrocccle",
    "xxxlngocccle",
    "xxxbufcle",
    "xxxnbroccrcv",
    "xxxlngoccrcv",
    "xxxnbroccret",
    "xxxlngoccret",
    "xxxnbrocctrt",
    "xxxbufdata",
    "k4SFRVERS"
})
public class Fml32DonneesEchangeSFRServiceIn {

    // Marshalled with field access, so JAXB reads and writes this field directly and the setter is
    // never called. The element name is fixed by the annotation, so renaming the field leaves the
    // XML untouched, but the same name must also change in propOrder or the binding fails to
    // build. required only affects the generated schema; unmarshalling does not reject a request
    // that lacks the element, and the field simply stays null.
    @XmlElement(name = "XXX_SFR_NOM", required = true)
    protected String xxxsfrnom;
    // Required in the schema, but a missing element still leaves this field null after
    // unmarshalling.
    @XmlElement(name = "XXX_SFR_VER", required = true)
    protected String xxxsfrver;
    // Elements are written in propOrder order, and that order matches the schema sequence. A new
    // field must be placed in the same position in both.
    @XmlElement(name = "XXX_FONC_COD", required = true)
    protected String xxxfonccod;
    @XmlElement(name = "XXX_OBJ_NOM", required = true)
    protected String xxxobjnom;
    @XmlElement(name = "XXX_OBJ_VER", required = true)
    protected String xxxobjver;
    @XmlElement(name = "XXX_CLE_NOM", required = true)
    protected String xxxclenom;
    @XmlElement(name = "XXX_CLI_TYP", required = true)
    protected String xxxclityp;
    @XmlElement(name = "XXX_APP_COD", required = true)
    protected String xxxappcod;
    @XmlElement(name = "XXX_APP_VER", required = true)
    protected String xxxappver;
    @XmlElement(name = "XXX_APP_PGM", required = true)
    protected String xxxapppgm;
    @XmlElement(name = "XXX_IDT_CPLT", required = true)
    protected String xxxidtcplt;
    @XmlElement(name = "XXX_IDT_SECUR", required = true)
    protected String xxxidtsecur;
    // This input type carries the same return-code elements as the output type. The two classes
    // mirror each other field for field, so a change to one normally has to be made in the other.
    @XmlElement(name = "XXX_COD_RET", required = true)
    protected String xxxcodret;
    @XmlElement(name = "XXX_COD_CPLT", required = true)
    protected String xxxcodcplt;
    @XmlElement(name = "XXX_LIB_RET", required = true)
    protected String xxxlibret;
    @XmlElement(name = "XXX_SUI_SEQ", required = true)
    protected String xxxsuiseq;
    @XmlElement(name = "XXX_SUI_IDT", required = true)
    protected String xxxsuiidt;
    @XmlElement(name = "XXX_VERR_TYP", required = true)
    protected String xxxverrtyp;
    @XmlElement(name = "XXX_VERR_IDT", required = true)
    protected String xxxverridt;
    // Bound like every other element. The value is a plain String, and JAXB neither pads nor trims
    // it.
    @XmlElement(name = "XXX_FILLER", required = true)
    protected String xxxfiller;
    @XmlElement(name = "XXX_COD_ORG", required = true)
    protected String xxxcodorg;
    @XmlElement(name = "XXX_IDT_UNITRT", required = true)
    protected String xxxidtunitrt;
    // The occurrence counts and lengths in this group are typed as xs:string, so nothing checks
    // that they are numeric. Any conversion to a number has to handle null, empty and non-numeric
    // text.
    @XmlElement(name = "XXX_NBR_OCCMAX", required = true)
    protected String xxxnbroccmax;
    @XmlElement(name = "XXX_NBR_OCCCLE", required = true)
    protected String xxxnbrocccle;
    @XmlElement(name = "XXX_LNG_OCCCLE", required = true)
    protected String xxxlngocccle;
    // Bound as a single String, not a list. Any internal structure of the buffer is left to the
    // code that reads it.
    @XmlElement(name = "XXX_BUF_CLE", required = true)
    protected String xxxbufcle;
    @XmlElement(name = "XXX_NBR_OCCRCV", required = true)
    protected String xxxnbroccrcv;
    @XmlElement(name = "XXX_LNG_OCCRCV", required = true)
    protected String xxxlngoccrcv;
    @XmlElement(name = "XXX_NBR_OCCRET", required = true)
    protected String xxxnbroccret;
    @XmlElement(name = "XXX_LNG_OCCRET", required = true)
    protected String xxxlngoccret;
    @XmlElement(name = "XXX_NBR_OCCTRT", required = true)
    protected String xxxnbrocctrt;
    // Bound as a single String. Its length is not tied by any code here to the count and length
    // fields.
    @XmlElement(name = "XXX_BUF_DATA", required = true)
    protected String xxxbufdata;
    // This is the only optional element (minOccurs 0) and has no required flag. When it is null,
    // the element is left out of the output, and when it is absent from the input, the field stays
    // null.
    @XmlElement(name = "K4_SFR_VERS")
    protected String k4SFRVERS;

    /**
     * Obtient la valeur de la propriété xxxsfrnom.
     * 
     */
    public String getXXXSFRNOM() {
        // This returns the stored reference as it is, which may be null, and the same holds for
        // every getter in this class.
        return xxxsfrnom;
    }

    /**
     * Définit la valeur de la propriété xxxsfrnom.
     * 
     */
    public void setXXXSFRNOM(String value) {
        // No validation is done; null and empty strings are both accepted.
        this.xxxsfrnom = value;
    }

    /**
     * Obtient la valeur de la propriété xxxsfrver.
     * 
     */
    public String getXXXSFRVER() {
        return xxxsfrver;
    }

    /**
     * Définit la valeur de la propriété xxxsfrver.
     * 
     */
    public void setXXXSFRVER(String value) {
        this.xxxsfrver = value;
    }

    /**
     * Obtient la valeur de la propriété xxxfonccod.
     * 
     */
    public String getXXXFONCCOD() {
        return xxxfonccod;
    }

    /**
     * Définit la valeur de la propriété xxxfonccod.
     * 
     */
    public void setXXXFONCCOD(String value) {
        this.xxxfonccod = value;
    }

    /**
     * Obtient la valeur de la propriété xxxobjnom.
     * 
     */
    public String getXXXOBJNOM() {
        return xxxobjnom;
    }

    /**
     * Définit la valeur de la propriété xxxobjnom.
     * 
     */
    public void setXXXOBJNOM(String value) {
        this.xxxobjnom = value;
    }

    /**
     * Obtient la valeur de la propriété xxxobjver.
     * 
     */
    public String getXXXOBJVER() {
        return xxxobjver;
    }

    /**
     * Définit la valeur de la propriété xxxobjver.
     * 
     */
    public void setXXXOBJVER(String value) {
        this.xxxobjver = value;
    }

    /**
     * Obtient la valeur de la propriété xxxclenom.
     * 
     */
    public String getXXXCLENOM() {
        return xxxclenom;
    }

    /**
     * Définit la valeur de la propriété xxxclenom.
     * 
     */
    public void setXXXCLENOM(String value) {
        this.xxxclenom = value;
    }

    /**
     * Obtient la valeur de la propriété xxxclityp.
     * 
     */
    public String getXXXCLITYP() {
        return xxxclityp;
    }

    /**
     * Définit la valeur de la propriété xxxclityp.
     * 
     */
    public void setXXXCLITYP(String value) {
        this.xxxclityp = value;
    }

    /**
     * Obtient la valeur de la propriété xxxappcod.
     * 
     */
    public String getXXXAPPCOD() {
        return xxxappcod;
    }

    /**
     * Définit la valeur de la propriété xxxappcod.
     * 
     */
    public void setXXXAPPCOD(String value) {
        this.xxxappcod = value;
    }

    /**
     * Obtient la valeur de la propriété xxxappver.
     * 
     */
    public String getXXXAPPVER() {
        return xxxappver;
    }

    /**
     * Définit la valeur de la propriété xxxappver.
     * 
     */
    public void setXXXAPPVER(String value) {
        this.xxxappver = value;
    }

    /**
     * Obtient la valeur de la propriété xxxapppgm.
     * 
     */
    public String getXXXAPPPGM() {
        return xxxapppgm;
    }

    /**
     * Définit la valeur de la propriété xxxapppgm.
     * 
     */
    public void setXXXAPPPGM(String value) {
        this.xxxapppgm = value;
    }

    /**
     * Obtient la valeur de la propriété xxxidtcplt.
     * 
     */
    public String getXXXIDTCPLT() {
        return xxxidtcplt;
    }

    /**
     * Définit la valeur de la propriété xxxidtcplt.
     * 
     */
    public void setXXXIDTCPLT(String value) {
        this.xxxidtcplt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxidtsecur.
     * 
     */
    public String getXXXIDTSECUR() {
        return xxxidtsecur;
    }

    /**
     * Définit la valeur de la propriété xxxidtsecur.
     * 
     */
    public void setXXXIDTSECUR(String value) {
        this.xxxidtsecur = value;
    }

    /**
     * Obtient la valeur de la propriété xxxcodret.
     * 
     */
    public String getXXXCODRET() {
        return xxxcodret;
    }

    /**
     * Définit la valeur de la propriété xxxcodret.
     * 
     */
    public void setXXXCODRET(String value) {
        this.xxxcodret = value;
    }

    /**
     * Obtient la valeur de la propriété xxxcodcplt.
     * 
     */
    public String getXXXCODCPLT() {
        return xxxcodcplt;
    }

    /**
     * Définit la valeur de la propriété xxxcodcplt.
     * 
     */
    public void setXXXCODCPLT(String value) {
        this.xxxcodcplt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxlibret.
     * 
     */
    public String getXXXLIBRET() {
        return xxxlibret;
    }

    /**
     * Définit la valeur de la propriété xxxlibret.
     * 
     */
    public void setXXXLIBRET(String value) {
        this.xxxlibret = value;
    }

    /**
     * Obtient la valeur de la propriété xxxsuiseq.
     * 
     */
    public String getXXXSUISEQ() {
        return xxxsuiseq;
    }

    /**
     * Définit la valeur de la propriété xxxsuiseq.
     * 
     */
    public void setXXXSUISEQ(String value) {
        this.xxxsuiseq = value;
    }

    /**
     * Obtient la valeur de la propriété xxxsuiidt.
     * 
     */
    public String getXXXSUIIDT() {
        return xxxsuiidt;
    }

    /**
     * Définit la valeur de la propriété xxxsuiidt.
     * 
     */
    public void setXXXSUIIDT(String value) {
        this.xxxsuiidt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxverrtyp.
     * 
     */
    public String getXXXVERRTYP() {
        return xxxverrtyp;
    }

    /**
     * Définit la valeur de la propriété xxxverrtyp.
     * 
     */
    public void setXXXVERRTYP(String value) {
        this.xxxverrtyp = value;
    }

    /**
     * Obtient la valeur de la propriété xxxverridt.
     * 
     */
    public String getXXXVERRIDT() {
        return xxxverridt;
    }

    /**
     * Définit la valeur de la propriété xxxverridt.
     * 
     */
    public void setXXXVERRIDT(String value) {
        this.xxxverridt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxfiller.
     * 
     */
    public String getXXXFILLER() {
        return xxxfiller;
    }

    /**
     * Définit la valeur de la propriété xxxfiller.
     * 
     */
    public void setXXXFILLER(String value) {
        this.xxxfiller = value;
    }

    /**
     * Obtient la valeur de la propriété xxxcodorg.
     * 
     */
    public String getXXXCODORG() {
        return xxxcodorg;
    }

    /**
     * Définit la valeur de la propriété xxxcodorg.
     * 
     */
    public void setXXXCODORG(String value) {
        this.xxxcodorg = value;
    }

    /**
     * Obtient la valeur de la propriété xxxidtunitrt.
     * 
     */
    public String getXXXIDTUNITRT() {
        return xxxidtunitrt;
    }

    /**
     * Définit la valeur de la propriété xxxidtunitrt.
     * 
     */
    public void setXXXIDTUNITRT(String value) {
        this.xxxidtunitrt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxnbroccmax.
     * 
     */
    public String getXXXNBROCCMAX() {
        return xxxnbroccmax;
    }

    /**
     * Définit la valeur de la propriété xxxnbroccmax.
     * 
     */
    public void setXXXNBROCCMAX(String value) {
        this.xxxnbroccmax = value;
    }

    /**
     * Obtient la valeur de la propriété xxxnbrocccle.
     * 
     */
    public String getXXXNBROCCCLE() {
        return xxxnbrocccle;
    }

    /**
     * Définit la valeur de la propriété xxxnbrocccle.
     * 
     */
    public void setXXXNBROCCCLE(String value) {
        this.xxxnbrocccle = value;
    }

    /**
     * Obtient la valeur de la propriété xxxlngocccle.
     * 
     */
    public String getXXXLNGOCCCLE() {
        return xxxlngocccle;
    }

    /**
     * Définit la valeur de la propriété xxxlngocccle.
     * 
     */
    public void setXXXLNGOCCCLE(String value) {
        this.xxxlngocccle = value;
    }

    /**
     * Obtient la valeur de la propriété xxxbufcle.
     * 
     */
    public String getXXXBUFCLE() {
        return xxxbufcle;
    }

    /**
     * Définit la valeur de la propriété xxxbufcle.
     * 
     */
    public void setXXXBUFCLE(String value) {
        this.xxxbufcle = value;
    }

    /**
     * Obtient la valeur de la propriété xxxnbroccrcv.
     * 
     */
    public String getXXXNBROCCRCV() {
        return xxxnbroccrcv;
    }

    /**
     * Définit la valeur de la propriété xxxnbroccrcv.
     * 
     */
    public void setXXXNBROCCRCV(String value) {
        this.xxxnbroccrcv = value;
    }

    /**
     * Obtient la valeur de la propriété xxxlngoccrcv.
     * 
     */
    public String getXXXLNGOCCRCV() {
        return xxxlngoccrcv;
    }

    /**
     * Définit la valeur de la propriété xxxlngoccrcv.
     * 
     */
    public void setXXXLNGOCCRCV(String value) {
        this.xxxlngoccrcv = value;
    }

    /**
     * Obtient la valeur de la propriété xxxnbroccret.
     * 
     */
    public String getXXXNBROCCRET() {
        return xxxnbroccret;
    }

    /**
     * Définit la valeur de la propriété xxxnbroccret.
     * 
     */
    public void setXXXNBROCCRET(String value) {
        this.xxxnbroccret = value;
    }

    /**
     * Obtient la valeur de la propriété xxxlngoccret.
     * 
     */
    public String getXXXLNGOCCRET() {
        return xxxlngoccret;
    }

    /**
     * Définit la valeur de la propriété xxxlngoccret.
     * 
     */
    public void setXXXLNGOCCRET(String value) {
        this.xxxlngoccret = value;
    }

    /**
     * Obtient la valeur de la propriété xxxnbrocctrt.
     * 
     */
    public String getXXXNBROCCTRT() {
        return xxxnbrocctrt;
    }

    /**
     * Définit la valeur de la propriété xxxnbrocctrt.
     * 
     */
    public void setXXXNBROCCTRT(String value) {
        this.xxxnbrocctrt = value;
    }

    /**
     * Obtient la valeur de la propriété xxxbufdata.
     * 
     */
    public String getXXXBUFDATA() {
        return xxxbufdata;
    }

    /**
     * Définit la valeur de la propriété xxxbufdata.
     * 
     */
    public void setXXXBUFDATA(String value) {
        this.xxxbufdata = value;
    }

    /**
     * Obtient la valeur de la propriété k4SFRVERS.
     * 
     */
    public String getK4SFRVERS() {
        return k4SFRVERS;
    }

    /**
     * Définit la valeur de la propriété k4SFRVERS.
     * 
     */
    public void setK4SFRVERS(String value) {
        this.k4SFRVERS = value;
    }

}
