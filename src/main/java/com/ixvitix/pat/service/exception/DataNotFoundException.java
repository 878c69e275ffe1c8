/*
 * Checked exception for a service that has no DATA set, naming the service in its message.
 */
package com.ixvitix.pat.service.exception;

public class DataNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataNotFoundException(String serviceName) {
		super("Le service [" + serviceName + "] ne dispose pas de DATA");
	}

}
