/*
 * Checked exception reporting a service index that does not exist, with that index in its French
 * message.
 */
package com.ixvitix.pat.service.exception;

public class ChampIndexNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public ChampIndexNotFoundException(int index) {
		super("L'index du service [" + index + "] n'existe pas !");
	}

}
