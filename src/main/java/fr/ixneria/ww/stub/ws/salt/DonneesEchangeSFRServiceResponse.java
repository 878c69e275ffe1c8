package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * Holds the required output buffer {@code outbuf}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "outbuf"
})
@XmlRootElement(name = "donneesEchangeSFRServiceResponse")
public class DonneesEchangeSFRServiceResponse {

  // Required in the schema, but may still be null after unmarshalling, since JAXB does not enforce
  // it by default.
  @XmlElement(required = true)
  protected Fml32DonneesEchangeSFRServiceOut outbuf;

  /**
   * Gets the value of the outbuf property.
   *
   * @return possible object is
   * {@link Fml32DonneesEchangeSFRServiceOut }
   */
  public Fml32DonneesEchangeSFRServiceOut getOutbuf() {
    // Returns the live output buffer, not a copy.
    return outbuf;
  }

  /**
   * Sets the value of the outbuf property.
   *
   * @param value allowed object is
   *              {@link Fml32DonneesEchangeSFRServiceOut }
   */
  public void setOutbuf(Fml32DonneesEchangeSFRServiceOut value) {
    // Accepts null; no check is made here.
    this.outbuf = value;
  }

}
