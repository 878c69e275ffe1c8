package com.ixvitix.pat.infra.exceptions;

/**
 * Keeps the application code from TechnicalException and, separately, the native Tuxedo return
 * code.
 */
public class TuxedoException extends TechnicalException {

  private static final long serialVersionUID = 1L;

  /** Code retour fourni par TE lorsque tuxRet = -1 */
  private final int tuxedoErrorCode;

  /**
   * Constructeur sans code retour Tuxedo
   * 
   * @param aErrorCode
   * @param aMessage
   */
  public TuxedoException(int aErrorCode, String aMessage) {
    super(aErrorCode, aMessage);
    // Valeur indéfinie
    tuxedoErrorCode = 0;
  }

  /**
   * Constructeur avec code retour Tuxedo
   * 
   * @param aErrorCode
   * @param aMessage
   * @param aTuxedoErrorCode
   */
  public TuxedoException(int aErrorCode, String aMessage, int aTuxedoErrorCode) {
    super(aErrorCode, aMessage);
    tuxedoErrorCode = aTuxedoErrorCode;
  }

  /**
   * Returns 0 when the one-code constructor was used.
   */
  public int getTuxedoErrorCode() {
    return tuxedoErrorCode;
  }

}
