/*
 * Technical error subtype that passes the caller's code and message straight to
 * TechnicalException.
 */
package com.ixvitix.pat.infra.exceptions;

public class MarshallingException extends TechnicalException {

  private static final long serialVersionUID = 1L;

  public MarshallingException(int aErrorCode, String aMessage) {
    super(aErrorCode, aMessage);
  }
}
