/*
 * Keeps one WsContext per thread, created empty on first getContext; clearContext discards it.
 */
package com.ixvitix.pat.service.facade;

class WsContextHolder {

    private static final ThreadLocal<WsContext> contextLocal = ThreadLocal.withInitial(WsContext::new);

    static WsContext getContext() {
        return contextLocal.get();
    }

    static void clearContext() {
        contextLocal.remove();
    }
}
