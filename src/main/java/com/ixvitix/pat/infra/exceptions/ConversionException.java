/*
 * Technical error whose code is fixed to DATA_CONVERSION_ERROR (201); only the message varies.
 */
package com.ixvitix.pat.infra.exceptions;

public class ConversionException extends TechnicalException {

  private static final long serialVersionUID = 1L;

  public ConversionException(String aMessage) {
    super(DATA_CONVERSION_ERROR, aMessage);
  }

}
