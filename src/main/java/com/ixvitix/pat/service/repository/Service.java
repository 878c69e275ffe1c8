/*
 * Pairs one Request with one Response, either of which may be null; ServiceRepository stores one
 * of these per service key. toString(level) prints each part under a marker line, or prints a NO
 * line when the part is absent.
 */
package com.ixvitix.pat.service.repository;

import com.ixvitix.pat.service.Function;

public class Service {
    private Request request = null;
    private Response response = null;

    @Override
    public String toString() {
        return toString(0);
    }

    // debug
    String toString(int level) {
        final StringBuilder s = new StringBuilder();
        if (getRequest() == null) {
            s.append(Function.fillWith(level) + "* NO REQUEST\n");
        } else {
            s.append(Function.fillWith(level) + "* REQUEST\n");
            s.append(getRequest().toString(level + 1));
        }

        if (getResponse() == null) {
            s.append(Function.fillWith(level) + "* NO RESPONSE\n");
        } else {
            s.append(Function.fillWith(level) + "* RESPONSE\n");
            s.append(getResponse().toString(level + 1));
        }
        return s.toString();
    }

    public Request getRequest() { return this.request; }
    public Response getResponse() { return this.response; }

    public void setRequest(Request request) { this.request = request; }
    public void setResponse(Response response) { this.response = response; }
}
