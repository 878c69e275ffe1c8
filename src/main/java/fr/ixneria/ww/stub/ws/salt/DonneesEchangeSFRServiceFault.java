package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * Holds the required error buffer {@code errbuf}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "errbuf"
})
@XmlRootElement(name = "donneesEchangeSFRServiceFault")
public class DonneesEchangeSFRServiceFault {

  // Required in the schema, but JAXB does not enforce this by default, so errbuf may be null after
  // unmarshalling.
  @XmlElement(required = true)
  protected Fml32DonneesEchangeSFRServiceErr errbuf;

  /**
   * Gets the value of the errbuf property.
   *
   * @return possible object is
   * {@link Fml32DonneesEchangeSFRServiceErr }
   */
  public Fml32DonneesEchangeSFRServiceErr getErrbuf() {
    // Returns the live error buffer; this is where the return code and message fields are read.
    return errbuf;
  }

  /**
   * Sets the value of the errbuf property.
   *
   * @param value allowed object is
   *              {@link Fml32DonneesEchangeSFRServiceErr }
   */
  public void setErrbuf(Fml32DonneesEchangeSFRServiceErr value) {
    // Accepts null; no check is made here.
    this.errbuf = value;
  }

}
