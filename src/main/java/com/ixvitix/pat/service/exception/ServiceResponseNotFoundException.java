/*
 * Checked exception reporting that a service lacks a RESPONSE, naming the service in its message,
 * like the REQUEST case.
 */
package com.ixvitix.pat.service.exception;

public class ServiceResponseNotFoundException extends Exception {
	private static final long	serialVersionUID	= 1L;

	public ServiceResponseNotFoundException(String serviceName) {
		super("Il manque un RESPONSE au service [" + serviceName + "] !");
	}

}
