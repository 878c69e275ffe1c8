/*
 * Response side of a service; all state and rendering come from RequestResponseAbstract.
 */
package com.ixvitix.pat.service.repository;

public class Response  extends RequestResponseAbstract {
    private static final long serialVersionUID = 1L;
}
