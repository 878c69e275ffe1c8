/*
 * Checked exception for an index outside a range whose message always shows 0 as the lower bound,
 * e.g. (5, 3) prints range [0,3].
 */
package com.ixvitix.pat.service.exception;

public class IndexNotFoundException extends Exception {
	private static final long	serialVersionUID	= 1L;

	public IndexNotFoundException(int index, int rang) {
		super("Index [" + index + "] en dehors du Rang [" + 0 + "," + rang + "]");
	}

}
