/*
 * Business error that is always built with an explicit code, such as LEGACY_ERROR (101).
 */
package com.ixvitix.pat.infra.exceptions;

public class BusinessException extends AppException {

  private static final long serialVersionUID = 1L;

  /** 101 - Erreur legacy */
  public static final int LEGACY_ERROR = 101;

  public BusinessException(int aErrorCode, String aMessage) {
    super(aErrorCode, aMessage);
  }

}
