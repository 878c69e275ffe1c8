/*
 * Mutable holder of four string values (jetonAuthAppB64, requestIdAuthApp, tpurCode, faultReason),
 * all null when built by the no-argument constructor. Each setter-style method writes one field
 * and returns the same instance, so updates can be chained; WsContextHolder hands out one instance
 * per thread.
 */
package com.ixvitix.pat.service.facade;

class WsContext {

    private String jetonAuthAppB64;
    private String requestIdAuthApp;
    private String tpurCode;
    private String faultReason;

    WsContext() {
        // Chains to the full constructor with four nulls; WsContextHolder uses this constructor to
        // build each thread's initial value.
        this(null, null, null, null);
    }

    WsContext( String jetonAuthAppB64, String requestIdAuthApp, String tpurCode, String faultReason ) {
        super();
        this.jetonAuthAppB64 = jetonAuthAppB64;
        this.requestIdAuthApp = requestIdAuthApp;
        this.tpurCode = tpurCode;
        this.faultReason = faultReason;
    }

    String getJetonAuthAppB64() {
        return jetonAuthAppB64;
    }

    WsContext jetonAuthAppB64(String jetonAuthAppB64) {
        this.jetonAuthAppB64 = jetonAuthAppB64;
        return this;
    }

    String getRequestIdAuthApp() {
        return requestIdAuthApp;
    }

    WsContext requestIdAuthApp(String requestIdAuthApp) {
        this.requestIdAuthApp = requestIdAuthApp;
        return this;
    }

    String getTpurCode() {
        return tpurCode;
    }

    WsContext tpurCode(String tpurCode) {
        this.tpurCode = tpurCode;
        return this;
    }

    String getFaultReason() {
        return faultReason;
    }

    WsContext faultReason(String faultReason) {
        this.faultReason = faultReason;
        return this;
    }
}
