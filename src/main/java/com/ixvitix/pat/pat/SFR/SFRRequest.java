/*
 * Request side of SFRExchange; only its toUd32 trace suffix, .ud32, differs from a response.
 */
package com.ixvitix.pat.pat.SFR;

public class SFRRequest extends SFRExchange {

    public SFRRequest() {
        super();
    }

    public SFRRequest(SFRD s, SFRT h) {
        super(s,h);
    }

    @Override
    public String extensionTraceUD32() {
        return ".ud32";
    }
}
