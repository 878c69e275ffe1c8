package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * Holds the required input buffer {@code inbuf}.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "inbuf"
})
@XmlRootElement(name = "donneesEchangeSFRService")
public class DonneesEchangeSFRService {

  // Marked mandatory in the generated schema. JAXB does not check this on unmarshal by default, so
  // the field can still be null.
  @XmlElement(required = true)
  protected Fml32DonneesEchangeSFRServiceIn inbuf;

  /**
   * Gets the value of the inbuf property.
   *
   * @return possible object is
   * {@link Fml32DonneesEchangeSFRServiceIn }
   */
  public Fml32DonneesEchangeSFRServiceIn getInbuf() {
    // Returns the live buffer object, so changes made through it affect this wrapper.
    return inbuf;
  }

  /**
   * Sets the value of the inbuf property.
   *
   * @param value allowed object is
   *              {@link Fml32DonneesEchangeSFRServiceIn }
   */
  public void setInbuf(Fml32DonneesEchangeSFRServiceIn value) {
    // Accepts null; a null buffer would not match the required element when marshalled.
    this.inbuf = value;
  }

}
