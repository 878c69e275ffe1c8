/*
 * Checked exception for a malformed frame, carrying both a description of the problem and the
 * offending frame text.
 */
package com.ixvitix.pat.service.exception;

public class TrameMalformedException extends Exception {
	private static final long serialVersionUID = 1L;

	public TrameMalformedException(String libelle, String trame) {
		super("Problème de format [" + libelle + "] pour la TRAME suivante [" + trame + "]");
	}

}
