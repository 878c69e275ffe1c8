package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fml32_donneesEchangeSFRService_Err complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="fml32_donneesEchangeSFRService_Err">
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fml32_donneesEchangeSFRService_Err", propOrder = {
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
public class Fml32DonneesEchangeSFRServiceErr {

  // With FIELD access, JAXB binds these annotated fields directly and ignores the getters and
  // setters. The element names must match the schema exactly, including case, or the value is
  // silently left null on unmarshal.
  @XmlElement(name = "XXX_SFR_NOM", required = true)
  protected String xxxsfrnom;
  @XmlElement(name = "XXX_SFR_VER", required = true)
  protected String xxxsfrver;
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
  // The return code is read as a string, so no numeric parsing or range check happens at this
  // level.
  @XmlElement(name = "XXX_COD_RET", required = true)
  protected String xxxcodret;
  // Complements the return code above; it is also kept as raw text.
  @XmlElement(name = "XXX_COD_CPLT", required = true)
  protected String xxxcodcplt;
  // Free-text label that goes with the return code.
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
  // Required like the others, even though it carries no named data of its own.
  @XmlElement(name = "XXX_FILLER", required = true)
  protected String xxxfiller;
  @XmlElement(name = "XXX_COD_ORG", required = true)
  protected String xxxcodorg;
  @XmlElement(name = "XXX_IDT_UNITRT", required = true)
  protected String xxxidtunitrt;
  // This and the following occurrence-count and length fields are strings, so any arithmetic on
  // them needs parsing first, and parsing fails on empty or non-numeric text.
  @XmlElement(name = "XXX_NBR_OCCMAX", required = true)
  protected String xxxnbroccmax;
  @XmlElement(name = "XXX_NBR_OCCCLE", required = true)
  protected String xxxnbrocccle;
  @XmlElement(name = "XXX_LNG_OCCCLE", required = true)
  protected String xxxlngocccle;
  // Holds key data whose count and length are given by the two fields just above it.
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
  // Holds the data block whose counts and lengths are given by the occurrence fields above.
  @XmlElement(name = "XXX_BUF_DATA", required = true)
  protected String xxxbufdata;
  // This is the only element without required=true, matching minOccurs="0"; when it is absent from
  // the XML it stays null rather than empty.
  @XmlElement(name = "K4_SFR_VERS")
  protected String k4SFRVERS;

  /**
   * Gets the value of the xxxsfrnom property.
   *
   * @return possible object is
   * {@link String }
   */
  public String getXXXSFRNOM() {
    // The getter and setter names use upper case while the fields are lower case. Because JAXB
    // reads the fields, renaming an accessor does not change the XML.
    return xxxsfrnom;
  }

  /**
   * Sets the value of the xxxsfrnom property.
   *
   * @param value allowed object is
   *              {@link String }
   */
  public void setXXXSFRNOM(String value) {
    // Setters store the value as given, with no trimming, length check or null check.
    this.xxxsfrnom = value;
  }

  /**
   * Gets the value of the xxxsfrver property.
   */
  public String getXXXSFRVER() {
    return xxxsfrver;
  }

  /**
   * Sets the value of the xxxsfrver property.
   */
  public void setXXXSFRVER(String value) {
    this.xxxsfrver = value;
  }

  /**
   * Gets the value of the xxxfonccod property.
   */
  public String getXXXFONCCOD() {
    return xxxfonccod;
  }

  /**
   * Sets the value of the xxxfonccod property.
   */
  public void setXXXFONCCOD(String value) {
    this.xxxfonccod = value;
  }

  /**
   * Gets the value of the xxxobjnom property.
   */
  public String getXXXOBJNOM() {
    return xxxobjnom;
  }

  /**
   * Sets the value of the xxxobjnom property.
   */
  public void setXXXOBJNOM(String value) {
    this.xxxobjnom = value;
  }

  /**
   * Gets the value of the xxxobjver property.
   */
  public String getXXXOBJVER() {
    return xxxobjver;
  }

  /**
   * Sets the value of the xxxobjver property.
   */
  public void setXXXOBJVER(String value) {
    this.xxxobjver = value;
  }

  /**
   * Gets the value of the xxxclenom property.
   */
  public String getXXXCLENOM() {
    return xxxclenom;
  }

  /**
   * Sets the value of the xxxclenom property.
   */
  public void setXXXCLENOM(String value) {
    this.xxxclenom = value;
  }

  /**
   * Gets the value of the xxxclityp property.
   */
  public String getXXXCLITYP() {
    return xxxclityp;
  }

  /**
   * Sets the value of the xxxclityp property.
   */
  public void setXXXCLITYP(String value) {
    this.xxxclityp = value;
  }

  /**
   * Gets the value of the xxxappcod property.
   */
  public String getXXXAPPCOD() {
    return xxxappcod;
  }

  /**
   * Sets the value of the xxxappcod property.
   */
  public void setXXXAPPCOD(String value) {
    this.xxxappcod = value;
  }

  /**
   * Gets the value of the xxxappver property.
   */
  public String getXXXAPPVER() {
    return xxxappver;
  }

  /**
   * Sets the value of the xxxappver property.
   */
  public void setXXXAPPVER(String value) {
    this.xxxappver = value;
  }

  /**
   * Gets the value of the xxxapppgm property.
   */
  public String getXXXAPPPGM() {
    return xxxapppgm;
  }

  /**
   * Sets the value of the xxxapppgm property.
   */
  public void setXXXAPPPGM(String value) {
    this.xxxapppgm = value;
  }

  /**
   * Gets the value of the xxxidtcplt property.
   */
  public String getXXXIDTCPLT() {
    return xxxidtcplt;
  }

  /**
   * Sets the value of the xxxidtcplt property.
   */
  public void setXXXIDTCPLT(String value) {
    this.xxxidtcplt = value;
  }

  /**
   * Gets the value of the xxxidtsecur property.
   */
  public String getXXXIDTSECUR() {
    return xxxidtsecur;
  }

  /**
   * Sets the value of the xxxidtsecur property.
   */
  public void setXXXIDTSECUR(String value) {
    this.xxxidtsecur = value;
  }

  /**
   * Gets the value of the xxxcodret property.
   */
  public String getXXXCODRET() {
    // Callers usually read the return code from here to tell what kind of error occurred.
    return xxxcodret;
  }

  /**
   * Sets the value of the xxxcodret property.
   */
  public void setXXXCODRET(String value) {
    this.xxxcodret = value;
  }

  /**
   * Gets the value of the xxxcodcplt property.
   */
  public String getXXXCODCPLT() {
    return xxxcodcplt;
  }

  /**
   * Sets the value of the xxxcodcplt property.
   */
  public void setXXXCODCPLT(String value) {
    this.xxxcodcplt = value;
  }

  /**
   * Gets the value of the xxxlibret property.
   */
  public String getXXXLIBRET() {
    return xxxlibret;
  }

  /**
   * Sets the value of the xxxlibret property.
   */
  public void setXXXLIBRET(String value) {
    this.xxxlibret = value;
  }

  /**
   * Gets the value of the xxxsuiseq property.
   */
  public String getXXXSUISEQ() {
    return xxxsuiseq;
  }

  /**
   * Sets the value of the xxxsuiseq property.
   */
  public void setXXXSUISEQ(String value) {
    this.xxxsuiseq = value;
  }

  /**
   * Gets the value of the xxxsuiidt property.
   */
  public String getXXXSUIIDT() {
    return xxxsuiidt;
  }

  /**
   * Sets the value of the xxxsuiidt property.
   */
  public void setXXXSUIIDT(String value) {
    this.xxxsuiidt = value;
  }

  /**
   * Gets the value of the xxxverrtyp property.
   */
  public String getXXXVERRTYP() {
    return xxxverrtyp;
  }

  /**
   * Sets the value of the xxxverrtyp property.
   */
  public void setXXXVERRTYP(String value) {
    this.xxxverrtyp = value;
  }

  /**
   * Gets the value of the xxxverridt property.
   */
  public String getXXXVERRIDT() {
    return xxxverridt;
  }

  /**
   * Sets the value of the xxxverridt property.
   */
  public void setXXXVERRIDT(String value) {
    this.xxxverridt = value;
  }

  /**
   * Gets the value of the xxxfiller property.
   */
  public String getXXXFILLER() {
    return xxxfiller;
  }

  /**
   * Sets the value of the xxxfiller property.
   */
  public void setXXXFILLER(String value) {
    this.xxxfiller = value;
  }

  /**
   * Gets the value of the xxxcodorg property.
   */
  public String getXXXCODORG() {
    return xxxcodorg;
  }

  /**
   * Sets the value of the xxxcodorg property.
   */
  public void setXXXCODORG(String value) {
    this.xxxcodorg = value;
  }

  /**
   * Gets the value of the xxxidtunitrt property.
   */
  public String getXXXIDTUNITRT() {
    return xxxidtunitrt;
  }

  /**
   * Sets the value of the xxxidtunitrt property.
   */
  public void setXXXIDTUNITRT(String value) {
    this.xxxidtunitrt = value;
  }

  /**
   * Gets the value of the xxxnbroccmax property.
   */
  public String getXXXNBROCCMAX() {
    return xxxnbroccmax;
  }

  /**
   * Sets the value of the xxxnbroccmax property.
   */
  public void setXXXNBROCCMAX(String value) {
    this.xxxnbroccmax = value;
  }

  /**
   * Gets the value of the xxxnbrocccle property.
   */
  public String getXXXNBROCCCLE() {
    return xxxnbrocccle;
  }

  /**
   * Sets the value of the xxxnbrocccle property.
   */
  public void setXXXNBROCCCLE(String value) {
    this.xxxnbrocccle = value;
  }

  /**
   * Gets the value of the xxxlngocccle property.
   */
  public String getXXXLNGOCCCLE() {
    return xxxlngocccle;
  }

  /**
   * Sets the value of the xxxlngocccle property.
   */
  public void setXXXLNGOCCCLE(String value) {
    this.xxxlngocccle = value;
  }

  /**
   * Gets the value of the xxxbufcle property.
   */
  public String getXXXBUFCLE() {
    return xxxbufcle;
  }

  /**
   * Sets the value of the xxxbufcle property.
   */
  public void setXXXBUFCLE(String value) {
    this.xxxbufcle = value;
  }

  /**
   * Gets the value of the xxxnbroccrcv property.
   */
  public String getXXXNBROCCRCV() {
    return xxxnbroccrcv;
  }

  /**
   * Sets the value of the xxxnbroccrcv property.
   */
  public void setXXXNBROCCRCV(String value) {
    this.xxxnbroccrcv = value;
  }

  /**
   * Gets the value of the xxxlngoccrcv property.
   */
  public String getXXXLNGOCCRCV() {
    return xxxlngoccrcv;
  }

  /**
   * Sets the value of the xxxlngoccrcv property.
   */
  public void setXXXLNGOCCRCV(String value) {
    this.xxxlngoccrcv = value;
  }

  /**
   * Gets the value of the xxxnbroccret property.
   */
  public String getXXXNBROCCRET() {
    return xxxnbroccret;
  }

  /**
   * Sets the value of the xxxnbroccret property.
   */
  public void setXXXNBROCCRET(String value) {
    this.xxxnbroccret = value;
  }

  /**
   * Gets the value of the xxxlngoccret property.
   */
  public String getXXXLNGOCCRET() {
    return xxxlngoccret;
  }

  /**
   * Sets the value of the xxxlngoccret property.
   */
  public void setXXXLNGOCCRET(String value) {
    this.xxxlngoccret = value;
  }

  /**
   * Gets the value of the xxxnbrocctrt property.
   */
  public String getXXXNBROCCTRT() {
    return xxxnbrocctrt;
  }

  /**
   * Sets the value of the xxxnbrocctrt property.
   */
  public void setXXXNBROCCTRT(String value) {
    this.xxxnbrocctrt = value;
  }

  /**
   * Gets the value of the xxxbufdata property.
   */
  public String getXXXBUFDATA() {
    return xxxbufdata;
  }

  /**
   * Sets the value of the xxxbufdata property.
   */
  public void setXXXBUFDATA(String value) {
    this.xxxbufdata = value;
  }

  /**
   * Gets the value of the k4SFRVERS property.
   */
  public String getK4SFRVERS() {
    // May be null when the optional element was absent, unlike the other fields, which the schema
    // expects to be present.
    return k4SFRVERS;
  }

  /**
   * Sets the value of the k4SFRVERS property.
   */
  public void setK4SFRVERS(String value) {
    // Setting null drops the optional element from marshalled output.
    this.k4SFRVERS = value;
  }

}
