/*
 * Checked exception for a service that is not present, with the given name or key in its message.
 */
package com.ixvitix.pat.service.exception;

public class ServiceNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceNotFoundException(String serviceName) {
		super("Le service [" + serviceName + "] n'est pas présent !");
	}

}
