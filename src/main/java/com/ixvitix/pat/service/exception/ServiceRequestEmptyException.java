/*
 * Checked exception whose message is the argument unchanged, so callers pass a full sentence and
 * not only a name.
 */
package com.ixvitix.pat.service.exception;

public class ServiceRequestEmptyException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceRequestEmptyException(String serviceName) {
		super(serviceName);
	}

}
