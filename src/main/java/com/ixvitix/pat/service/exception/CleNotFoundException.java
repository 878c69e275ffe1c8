/*
 * Checked exception for a service that has no CLE set, naming the service in its message.
 */
package com.ixvitix.pat.service.exception;

public class CleNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public CleNotFoundException(String serviceName) {
		super("Le service [" + serviceName + "] ne dispose pas de CLE");
	}

}
