package com.ixvitix.pat.infra.exceptions;

public class TechnicalException extends AppException {

  private static final long serialVersionUID = 1L;

  /**
   * Codes 200-299 are for application errors and 300-399 for Tuxedo errors; new constants should
   * stay inside their range.
   */
  private static final int ERRCODE_BASE_PAT = 200;

  private static final int ERRCODE_MAX_PAT = 299;

  private static final int ERRCODE_BASE_TUX = 300;
  private static final int ERRCODE_MAX_TUX = 399;

  /** 301 - Exception Tuxedo (initialisation) */
  public static final int TUX_INIT_ERROR = ERRCODE_BASE_TUX + 1;

  /** 302 - Exception Tuxedo (Service) */
  public static final int TUX_SERVICE_ERROR = ERRCODE_BASE_TUX + 2;

  /** 303 - Code retour Tuxedo différent de 0 */
  public static final int TUX_COM_ERROR = ERRCODE_BASE_TUX + 3;

  /** 304 - Exception Tuxedo (Serialize) */
  public static final int TUX_SERIALIZE_ERROR = ERRCODE_BASE_TUX + 4;

  /** 305 - Exception Tuxedo (Deserialize) */
  public static final int TUX_DESERIALIZE_ERROR = ERRCODE_BASE_TUX + 5;

  /** 306 - Exception Tuxedo (configuration) */
  public static final int TUX_CONFIGURATION_ERROR = ERRCODE_BASE_TUX + 6;

  /** 201 - Exception durant la conversion (toVO / toBO) */
  public static final int DATA_CONVERSION_ERROR = ERRCODE_BASE_PAT + 1;

  /** 220 - Exception durant le marshalling de données */
  public static final int DATA_MARSHALLING_ERROR = ERRCODE_BASE_PAT + 20;

  /** 221 - Exception durant le unmarshalling de données */
  public static final int DATA_UNMARSHALLING_ERROR = ERRCODE_BASE_PAT + 21;

  /** 222 - Exception durant la création d'un FML32Buffer */
  public static final int DATA_BUFFERTYPE_ERROR = ERRCODE_BASE_PAT + 22;

  /** 202 - Exception durant la création du contexte JNDI */
  public static final int INITIAL_CONTEXT_ERROR = ERRCODE_BASE_PAT + 2;

  /** 203 - Exception durant l'obtention du Gateway tuxedo */
  public static final int TUXGATEWAY_LOOKUP_ERROR = ERRCODE_BASE_PAT + 3;

  /** 204 - Exception durant la création du STUB */
  public static final int STUB_CREATE_ERROR = ERRCODE_BASE_PAT + 4;

  /** 205 - Exception remontée par l'exposition Tuxedo (EJB) */
  public static final int REMOTE_ERROR = ERRCODE_BASE_PAT + 5;

  /** 230 - Exception durant le calcul hash */
  public static final int SECURITY_ERROR = ERRCODE_BASE_PAT + 30;

  /**
   * Without a code, getErrorCode() returns 0.
   */
  public TechnicalException(String aMessage) {
    super(aMessage);
  }

  public TechnicalException(int aErrorCode, String aMessage) {
    super(aErrorCode, aMessage);
  }

}
