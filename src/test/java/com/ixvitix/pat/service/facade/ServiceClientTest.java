/*
 * Drives complete calls through the stub SALT gateway from stubs/ and checks how failures are
 * reported. appeler builds a LIRE request with one occurrence per name and sends it through
 * ServiceClient. The tests then read back the occurrences, the return code, the TPURCode and the
 * header fields filled in during the call. The remaining tests turn gateway answers into
 * exceptions and error codes: a TPFAIL, a SOAP 1.1 fault, a refused token, a stopped gateway, and
 * a user for whom the call fails with the refused-token code.
 */
package com.ixvitix.pat.service.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.infra.exceptions.BusinessException;
import com.ixvitix.pat.infra.exceptions.TechnicalException;
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.service.sfr.facade.ServiceSfr;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import stubs.salt.PasserelleSalt;

/** Jobs 5 et 7 : appeler un service par la passerelle SALT de stubs/, et ses échecs. */
class ServiceClientTest {

    /**
     * Every name after the first is preceded by push, so the last occurrence stays pending when
     * doTheJob sends the request.
     */
    private static ServiceResponse appeler(String service, String... noms) throws Exception {
        ServiceClient client = new ServiceClient(service, "1");
        ServiceRequest r = client.getRequestInstance();
        r.setXXX_FONC_COD("LIRE");
        for (int i = 0; i < noms.length; i++) {
            if (i > 0) {
                r.push();
            }
            r.setDATA("NOM", noms[i]);
            r.setDATA("VILLE", "Orléans");
        }
        return client.doTheJob(r);
    }

    @Test
    void appelleLeServiceEtRelitSesOccurrences() throws Exception {
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, null, true);

        ServiceResponse r = appeler("ECHO", "Hélène", "Zoé");

        assertEquals("00", r.getXXX_COD_RET());
        // Against the stub the TPURCode equals the number of occurrences: 2 here, and 1 for the
        // single-name call at the end.
        assertEquals(2, r.getUrcode());
        assertEquals(2, r.getSize());
        assertEquals("002", r.getXXX_NBR_OCCRET());
        assertEquals("Hélène", r.get("NOM"));
        r.goNext();
        assertEquals("Zoé", r.get("NOM"));
        assertEquals("Orléans", r.get("VILLE"));
        // The header comes back with a security identifier starting with "[@]" and a filler of
        // "pat_" followed by 20 hex digits.
        assertTrue(r.getT().getXXX_IDT_SECUR().startsWith("[@]"), r.getT().getXXX_IDT_SECUR());
        assertTrue(r.getT().getXXX_FILLER().matches("pat_[0-9A-F]{20}"), r.getT().getXXX_FILLER());

        assertEquals(1, appeler("ECHO", "Léa").getUrcode());
    }

    @Test
    void appelleUnServiceEnUtf8() throws Exception {
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, null, true);

        // ECHO8 is declared UTF-8 in Contexte.configurer, so "€" and "Œ", which are not in
        // ISO-8859-1, must survive the round trip.
        ServiceResponse r = appeler("ECHO8", "Zoë €", "ŒUVRE");

        assertEquals(2, r.getSize());
        assertEquals("Zoë €", r.get("NOM"));
        assertEquals("Orléans", r.get("VILLE"));
        r.goLast();
        assertEquals("ŒUVRE", r.get("NOM"));
    }

    @Test
    void traduitLesFautesDeLaPasserelle() throws Exception {
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, null, true);

        ServiceClient cleSeule = new ServiceClient("CLEONLY", "1");
        ServiceRequest r = cleSeule.getRequestInstance();
        r.setXXX_FONC_COD("LIRE");
        r.setCLE("ID", "7");
        // CLEONLY with a key and no data makes the stub fail the call. The failure becomes
        // BusinessException 101 with TPURCode 0, and its text comes from the error buffer rather
        // than from the raw "TPFAIL" label.
        BusinessException tpfail = assertThrows(BusinessException.class, () -> cleSeule.doTheJob(r));
        assertEquals(101, tpfail.getErrorCode());
        assertTrue(tpfail.getMessage().endsWith(" - TPURCode : 0"), tpfail.getMessage());
        assertFalse(tpfail.getMessage().startsWith("TPFAIL"), "le libellé vient du tampon d'erreur : " + tpfail.getMessage());

        // The buffer "abc" is 3 characters while the header announces 1 × 4, so the call fails
        // with TechnicalException 302.
        SFRRequest incoherente = new SFRRequest();
        incoherente.getSFRT().setXXX_SFR_NOM("ECHO");
        incoherente.getSFRD().setXXX_BUF_DATA("abc");
        incoherente.getSFRD().setXXX_NBR_OCCRCV("001");
        incoherente.getSFRD().setXXX_LNG_OCCRCV("0004");
        TechnicalException svcerr = assertThrows(TechnicalException.class, () -> new ServiceSfr("ECHO").doTheJob(incoherente));
        assertEquals(302, svcerr.getErrorCode());

        // une passerelle qui répond sa faute en SOAP 1.1
        HttpServer soap11 = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This server reads the whole request body before answering, then replies with HTTP 500
        // and a SOAP 1.1 fault whose text starts with TPFAIL.
        soap11.createContext("/", e -> {
            e.getRequestBody().readAllBytes();
            byte[] faute = ("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header>"
                    + "<tux:tpurcode xmlns:tux=\"http://www.oracle.com/tuxedo\">0</tux:tpurcode></env:Header><env:Body><env:Fault>"
                    + "<faultcode>env:Server</faultcode><faultstring>TPFAIL - service en échec</faultstring></env:Fault></env:Body></env:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            e.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            e.sendResponseHeaders(500, faute.length);
            e.getResponseBody().write(faute);
            e.close();
        });
        soap11.start();
        try {
            // Only the URL changes, so the same ECHO call now reaches the SOAP 1.1 server. The
            // check is that a TPFAIL fault in that envelope is also mapped to code 101.
            Contexte.configurer("http://127.0.0.1:" + soap11.getAddress().getPort() + "/SFRService", Contexte.UTILISATEUR, null, true);
            BusinessException tpfail11 = assertThrows(BusinessException.class, () -> appeler("ECHO", "Léa"));
            assertEquals(101, tpfail11.getErrorCode());
        } finally {
            // stop(0) ends the server right away, even when an assertion fails.
            soap11.stop(0);
        }
    }

    @Test
    void refuseUnJetonQueLaPasserelleNeReconnaitPas() throws Exception {
        // This gateway accepts only the user "autre", so the "pat" token is refused: code 230,
        // with TPURCode -5001 at the end of the message.
        PasserelleSalt autre = new PasserelleSalt(0, "autre");
        autre.demarrer();
        try {
            Contexte.configurer(autre.getUrl(), Contexte.UTILISATEUR, null, true);
            TechnicalException e = assertThrows(TechnicalException.class, () -> appeler("ECHO", "Léa"));
            assertEquals(230, e.getErrorCode());
            assertTrue(e.getMessage().endsWith(" - TPURCode : -5001"), e.getMessage());
        } finally {
            autre.arreter();
        }
    }

    @Test
    void echoueSansPasserelleOuSansCleAuthApp() throws Exception {
        // The gateway is started only to obtain a free port and is stopped at once. The call then
        // meets a closed port and fails with a TechnicalException.
        PasserelleSalt arretee = new PasserelleSalt(0, Contexte.UTILISATEUR);
        arretee.demarrer();
        String url = arretee.getUrl();
        arretee.arreter();
        Contexte.configurer(url, Contexte.UTILISATEUR, null, true);
        assertThrows(TechnicalException.class, () -> appeler("ECHO", "Léa"));

        // With the user "sanscle" the call fails with the same code 230 as a refused token.
        Contexte.configurer(Contexte.urlPasserelle(), "sanscle", null, true);
        TechnicalException e = assertThrows(TechnicalException.class, () -> appeler("ECHO", "Léa"));
        assertEquals(230, e.getErrorCode());
    }
}
