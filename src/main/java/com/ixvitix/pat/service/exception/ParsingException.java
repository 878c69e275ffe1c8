/*
 * Checked exception whose message is exactly the given label, used for parsing failures.
 */
package com.ixvitix.pat.service.exception;

public class ParsingException extends Exception {
	private static final long	serialVersionUID	= 1L;

	public ParsingException(String libelle) {
		super(libelle);
	}
}
