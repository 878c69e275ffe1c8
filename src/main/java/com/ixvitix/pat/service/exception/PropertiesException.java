/*
 * Unchecked exception for configuration problems, so callers need not declare it; the label
 * follows a fixed French prefix.
 */
package com.ixvitix.pat.service.exception;

public class PropertiesException extends RuntimeException{

	private static final long serialVersionUID = 1L;

	public PropertiesException(String libelle) {
		super("Problème dans le paramétrage : " + libelle);		
	}
	
	
}
