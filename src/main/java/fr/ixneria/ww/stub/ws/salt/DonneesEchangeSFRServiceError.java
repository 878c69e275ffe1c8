package fr.ixneria.ww.stub.ws.salt;

import javax.xml.ws.WebFault;

/**
 * Fault raised by the donneesEchangeSFRService web service.
 */
@WebFault(name="donneesEchangeSFRServiceFault", targetNamespace="urn:pack.donneesEchangeSFRService_typedef.salt11")
public class DonneesEchangeSFRServiceError
    extends Exception
{

  /**
   * Java type that goes as soapenv:Fault detail element.
   *
   */
  private DonneesEchangeSFRServiceFault donneesEchangeSFRServiceFault;

  /**
   * Creates a new DonneesEchangeSFRServiceError.
   */
  public DonneesEchangeSFRServiceError() {
    // No fault bean is attached, so getFaultInfo returns null for this and the next two
    // constructors.
    super();
  }

  /**
   * Creates a new DonneesEchangeSFRServiceError.
   *
   * @param message mssg
   */
  public DonneesEchangeSFRServiceError(String message) {
    // Carries only the message; getFaultInfo stays null.
    super(message);
  }

  /**
   * Creates a new DonneesEchangeSFRServiceError.
   *
   * @param message mssg
   * @param cause   cause
   */
  public DonneesEchangeSFRServiceError(String message, Throwable cause) {
    // Keeps the underlying cause for stack traces; getFaultInfo stays null.
    super(message, cause);
  }

  /**
   * Creates a new DonneesEchangeSFRServiceError.
   *
   * @param message                     mssg
   * @param donneesEchangeSFRServiceFault donneesEchangeSFRServiceFault
   */
  public DonneesEchangeSFRServiceError(String message, DonneesEchangeSFRServiceFault donneesEchangeSFRServiceFault) {
    // Used when the SOAP fault detail was decoded into a fault bean.
    super(message);
    this.donneesEchangeSFRServiceFault = donneesEchangeSFRServiceFault;
  }

  /**
   * Creates a new DonneesEchangeSFRServiceError.
   *
   * @param message                     mssg
   * @param donneesEchangeSFRServiceFault donneesEchangeSFRServiceFault
   * @param cause                       cause
   */
  public DonneesEchangeSFRServiceError(String message, DonneesEchangeSFRServiceFault donneesEchangeSFRServiceFault, Throwable cause) {
    // Keeps both the decoded fault detail and the underlying cause.
    super(message, cause);
    this.donneesEchangeSFRServiceFault = donneesEchangeSFRServiceFault;
  }

  /**
   *
   * @return
   *     returns fault bean: fr.ixneria.ww.stub.ws.salt.DonneesEchangeSFRServiceFault
   */
  public DonneesEchangeSFRServiceFault getFaultInfo() {
    // Null unless one of the constructors taking a fault bean was used, so callers must check
    // before reading the error buffer.
    return donneesEchangeSFRServiceFault;
  }

}
