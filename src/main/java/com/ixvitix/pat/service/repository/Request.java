/*
 * Request side of a service; all state and rendering come from RequestResponseAbstract.
 */
package com.ixvitix.pat.service.repository;

public class Request extends RequestResponseAbstract {
    private static final long serialVersionUID = 1L;
}
