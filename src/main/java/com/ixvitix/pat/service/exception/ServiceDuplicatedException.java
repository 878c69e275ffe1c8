/*
 * Checked exception raised when a service already exists, naming that service in its message.
 */
package com.ixvitix.pat.service.exception;

public class ServiceDuplicatedException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceDuplicatedException(String serviceName) {
		super("Le service [" + serviceName + "] existe déjà !");
	}
}
