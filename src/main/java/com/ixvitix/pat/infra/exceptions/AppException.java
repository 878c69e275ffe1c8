/*
 * Base checked exception that carries an integer error code alongside its message; the
 * one-argument constructor sets the code to 0.
 */
package com.ixvitix.pat.infra.exceptions;

public class AppException extends Exception {

  private static final long serialVersionUID = 1L;

  protected final int errorCode;
  protected final String errorMsg;

  /**
   * Package-private constructors mean only classes in this package can create instances.
   */
  AppException(String aMessage) {
    super(aMessage);
    errorCode = 0;
    errorMsg = aMessage;
  }

  AppException(int aErrorCode, String aMessage) {
    super(aMessage);
    errorCode = aErrorCode;
    errorMsg = aMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }
}
