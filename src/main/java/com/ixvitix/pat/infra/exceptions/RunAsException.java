/*
 * Unchecked exception, so it propagates without throws clauses; its four constructors mirror
 * RuntimeException's message and cause variants.
 */
package com.ixvitix.pat.infra.exceptions;

public class RunAsException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public RunAsException() {
  }

  public RunAsException(String message, Throwable cause) {
    super(message, cause);
  }

  public RunAsException(String message) {
    super(message);
  }

  public RunAsException(Throwable cause) {
    super(cause);
  }

}
