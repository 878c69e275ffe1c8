package com.ixvitix.pat.client.tools.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}SERVICE"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "service" })
@XmlRootElement(name = "SERVICES")
public class SERVICES {

  // There is no wrapper element: each list entry is written as a sibling SERVICE element directly
  // under SERVICES.
  @XmlElement(name = "SERVICE")
  protected List<SERVICES.SERVICE> service;

  /**
   * Gets the value of the service property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the service property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getSERVICE().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link SERVICES.SERVICE }
   * 
   * 
   */
  public List<SERVICES.SERVICE> getSERVICE() {
    // The list is created on first access, so this getter never returns null. It returns the live
    // list, and adding to it changes what gets marshalled. An unmarshalled document with no
    // SERVICE element yields an empty list here.
    if (service == null) {
      service = new ArrayList<SERVICES.SERVICE>();
    }
    return this.service;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * <p>
   * The following schema fragment specifies the expected content contained
   * within this class.
   * 
   * <pre>
   * &lt;complexType>
   *   &lt;complexContent>
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *       &lt;sequence>
   *         &lt;element ref="{}REQUEST"/>
   *         &lt;element ref="{}RESPONSE"/>
   *       &lt;/sequence>
   *       &lt;attribute ref="{}nom"/>
   *       &lt;attribute ref="{}version"/>
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "request", "response" })
  public static class SERVICE {

    // required = true only marks the schema element as mandatory; JAXB does not reject a null
    // value when marshalling or unmarshalling without schema validation.
    @XmlElement(name = "REQUEST", required = true)
    protected SERVICES.SERVICE.REQUEST request;
    @XmlElement(name = "RESPONSE", required = true)
    protected SERVICES.SERVICE.RESPONSE response;
    // nom and version are XML attributes on the SERVICE element, not child elements; null values
    // are left out of the output.
    @XmlAttribute(name = "nom")
    protected String nom;
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link SERVICES.SERVICE.REQUEST }
     * 
     */
    public SERVICES.SERVICE.REQUEST getREQUEST() {
      // This may be null after unmarshalling if the document has no REQUEST element.
      return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *          allowed object is {@link SERVICES.SERVICE.REQUEST }
     * 
     */
    public void setREQUEST(SERVICES.SERVICE.REQUEST value) {
      this.request = value;
    }

    /**
     * Gets the value of the response property.
     * 
     * @return possible object is {@link SERVICES.SERVICE.RESPONSE }
     * 
     */
    public SERVICES.SERVICE.RESPONSE getRESPONSE() {
      // This may be null for the same reason, for example when only a request is being built.
      return response;
    }

    /**
     * Sets the value of the response property.
     * 
     * @param value
     *          allowed object is {@link SERVICES.SERVICE.RESPONSE }
     * 
     */
    public void setRESPONSE(SERVICES.SERVICE.RESPONSE value) {
      this.response = value;
    }

    /**
     * Gets the value of the nom property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNom() {
      return nom;
    }

    /**
     * Sets the value of the nom property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setNom(String value) {
      this.nom = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
      return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *          allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
      this.version = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}CLE" minOccurs="0"/>
     *         &lt;element ref="{}DATA" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cle", "data" })
    public static class REQUEST {

      // CLE and DATA are both optional in the schema; a null field is left out of the output, and
      // propOrder writes CLE before DATA.
      @XmlElement(name = "CLE")
      protected SERVICES.SERVICE.REQUEST.CLE cle;
      @XmlElement(name = "DATA")
      protected SERVICES.SERVICE.REQUEST.DATA data;

      /**
       * Gets the value of the cle property.
       * 
       * @return possible object is {@link SERVICES.SERVICE.REQUEST.CLE }
       * 
       */
      public SERVICES.SERVICE.REQUEST.CLE getCLE() {
        // Null when the request carries no key block.
        return cle;
      }

      /**
       * Sets the value of the cle property.
       * 
       * @param value
       *          allowed object is {@link SERVICES.SERVICE.REQUEST.CLE }
       * 
       */
      public void setCLE(SERVICES.SERVICE.REQUEST.CLE value) {
        this.cle = value;
      }

      /**
       * Gets the value of the data property.
       * 
       * @return possible object is {@link SERVICES.SERVICE.REQUEST.DATA }
       * 
       */
      public SERVICES.SERVICE.REQUEST.DATA getDATA() {
        // Null when the request carries no data block.
        return data;
      }

      /**
       * Sets the value of the data property.
       * 
       * @param value
       *          allowed object is {@link SERVICES.SERVICE.REQUEST.DATA }
       * 
       */
      public void setDATA(SERVICES.SERVICE.REQUEST.DATA value) {
        this.data = value;
      }

      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained
       * within this class.
       * 
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;sequence>
       *         &lt;element ref="{}CHAMP" maxOccurs="unbounded"/>
       *       &lt;/sequence>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "champ" })
      public static class CLE {

        // Each CHAMP is written in list order, so the order of key fields in the XML follows
        // insertion order.
        @XmlElement(name = "CHAMP")
        protected List<SERVICES.SERVICE.REQUEST.CLE.CHAMP> champ;

        /**
         * Gets the value of the champ property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the champ property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getCHAMP().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SERVICES.SERVICE.REQUEST.CLE.CHAMP }
         * 
         * 
         */
        public List<SERVICES.SERVICE.REQUEST.CLE.CHAMP> getCHAMP() {
          // Created lazily, the same way as the SERVICE list; never returns null.
          if (champ == null) {
            champ = new ArrayList<SERVICES.SERVICE.REQUEST.CLE.CHAMP>();
          }
          return this.champ;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute ref="{}nom"/>
         *       &lt;attribute ref="{}taille"/>
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "value" })
        public static class CHAMP {

          // With @XmlValue, value becomes the element's text content, while nom and taille become
          // attributes. For example, nom="A", taille="3", value="xyz" marshals as a CHAMP element
          // with attributes nom="A" and taille="3" and text xyz.
          @XmlValue
          protected String value;
          @XmlAttribute(name = "nom")
          protected String nom;
          // taille is kept as a String; nothing here parses it or checks value's length against
          // it.
          @XmlAttribute(name = "taille")
          protected String taille;

          /**
           * Gets the value of the value property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getValue() {
            // Null if the element had no text and was never set.
            return value;
          }

          /**
           * Sets the value of the value property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setValue(String value) {
            this.value = value;
          }

          /**
           * Gets the value of the nom property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getNom() {
            return nom;
          }

          /**
           * Sets the value of the nom property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setNom(String value) {
            this.nom = value;
          }

          /**
           * Gets the value of the taille property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getTaille() {
            // Returns the attribute text exactly as read; no numeric conversion is done.
            return taille;
          }

          /**
           * Sets the value of the taille property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setTaille(String value) {
            this.taille = value;
          }

        }

      }

      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained
       * within this class.
       * 
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;sequence>
       *         &lt;element ref="{}CHAMP" maxOccurs="unbounded"/>
       *       &lt;/sequence>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "champ" })
      public static class DATA {

        // The request's DATA list follows the same rules as CLE: elements are written in list
        // order and the list is created lazily.
        @XmlElement(name = "CHAMP")
        protected List<SERVICES.SERVICE.REQUEST.DATA.CHAMP> champ;

        /**
         * Gets the value of the champ property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the champ property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getCHAMP().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SERVICES.SERVICE.REQUEST.DATA.CHAMP }
         * 
         * 
         */
        public List<SERVICES.SERVICE.REQUEST.DATA.CHAMP> getCHAMP() {
          // Never returns null; it returns the live list.
          if (champ == null) {
            champ = new ArrayList<SERVICES.SERVICE.REQUEST.DATA.CHAMP>();
          }
          return this.champ;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute ref="{}nom"/>
         *       &lt;attribute ref="{}taille"/>
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "value" })
        public static class CHAMP {

          // Text content, as in the CLE field class.
          @XmlValue
          protected String value;
          @XmlAttribute(name = "nom")
          protected String nom;
          @XmlAttribute(name = "taille")
          protected String taille;

          /**
           * Gets the value of the value property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getValue() {
            return value;
          }

          /**
           * Sets the value of the value property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setValue(String value) {
            this.value = value;
          }

          /**
           * Gets the value of the nom property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getNom() {
            return nom;
          }

          /**
           * Sets the value of the nom property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setNom(String value) {
            this.nom = value;
          }

          /**
           * Gets the value of the taille property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getTaille() {
            return taille;
          }

          /**
           * Sets the value of the taille property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setTaille(String value) {
            this.taille = value;
          }

        }

      }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}DATA"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "data" })
    public static class RESPONSE {

      // Required by the schema but null until set or unmarshalled, so callers reading a response
      // should check for null.
      @XmlElement(name = "DATA", required = true)
      protected SERVICES.SERVICE.RESPONSE.DATA data;

      /**
       * Gets the value of the data property.
       * 
       * @return possible object is {@link SERVICES.SERVICE.RESPONSE.DATA }
       * 
       */
      public SERVICES.SERVICE.RESPONSE.DATA getDATA() {
        // Null if the response element had no DATA child.
        return data;
      }

      /**
       * Sets the value of the data property.
       * 
       * @param value
       *          allowed object is {@link SERVICES.SERVICE.RESPONSE.DATA }
       * 
       */
      public void setDATA(SERVICES.SERVICE.RESPONSE.DATA value) {
        this.data = value;
      }

      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained
       * within this class.
       * 
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;sequence>
       *         &lt;element ref="{}CHAMP" maxOccurs="unbounded"/>
       *       &lt;/sequence>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = { "champ" })
      public static class DATA {

        // Response fields come back in the order they appear in the document.
        @XmlElement(name = "CHAMP")
        protected List<SERVICES.SERVICE.RESPONSE.DATA.CHAMP> champ;

        /**
         * Gets the value of the champ property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the champ property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getCHAMP().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SERVICES.SERVICE.RESPONSE.DATA.CHAMP }
         * 
         * 
         */
        public List<SERVICES.SERVICE.RESPONSE.DATA.CHAMP> getCHAMP() {
          // Created on first access, so an empty response still yields an empty list rather than
          // null.
          if (champ == null) {
            champ = new ArrayList<SERVICES.SERVICE.RESPONSE.DATA.CHAMP>();
          }
          return this.champ;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;simpleContent>
         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *       &lt;attribute ref="{}nom"/>
         *       &lt;attribute ref="{}taille"/>
         *     &lt;/extension>
         *   &lt;/simpleContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "value" })
        public static class CHAMP {

          // Text content of CHAMP; attributes nom and taille as for the request fields.
          @XmlValue
          protected String value;
          @XmlAttribute(name = "nom")
          protected String nom;
          @XmlAttribute(name = "taille")
          protected String taille;

          /**
           * Gets the value of the value property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getValue() {
            return value;
          }

          /**
           * Sets the value of the value property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setValue(String value) {
            this.value = value;
          }

          /**
           * Gets the value of the nom property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getNom() {
            return nom;
          }

          /**
           * Sets the value of the nom property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setNom(String value) {
            this.nom = value;
          }

          /**
           * Gets the value of the taille property.
           * 
           * @return possible object is {@link String }
           * 
           */
          public String getTaille() {
            // Raw attribute text, with no parsing.
            return taille;
          }

          /**
           * Sets the value of the taille property.
           * 
           * @param value
           *          allowed object is {@link String }
           * 
           */
          public void setTaille(String value) {
            this.taille = value;
          }

        }

      }

    }

  }

}
