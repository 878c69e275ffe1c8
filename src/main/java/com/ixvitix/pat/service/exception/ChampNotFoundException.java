/*
 * Checked exception raised when a named field is missing from a service, with the field name in
 * its message.
 */
package com.ixvitix.pat.service.exception;

public class ChampNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public ChampNotFoundException(String champName) {
		super("Le champ [" + champName + "] n'a pas été trouvé dans le service !");
	}

}
