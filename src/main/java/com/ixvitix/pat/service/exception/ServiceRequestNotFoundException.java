/*
 * Checked exception reporting that a service lacks a REQUEST, naming the service in its message.
 */
package com.ixvitix.pat.service.exception;

public class ServiceRequestNotFoundException extends Exception {
	private static final long	serialVersionUID	= 1L;

	public ServiceRequestNotFoundException(String serviceName) {
		super("Il manque un REQUEST au service [" + serviceName + "] !");
	}

}
