/*
 * Checks how ServiceResponse cuts a returned data buffer into occurrences with depliage and walks
 * them with its cursor. Responses are built directly from an SFRT header and an SFRD block, so no
 * gateway is involved. Widths come from the ECHO definition (NOM 10, VILLE 8), counted in bytes of
 * the service charset, and trimming follows the configured flag. A frame that is not a whole
 * number of occurrences is refused.
 */
package com.ixvitix.pat.service.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.exception.IndexNotFoundException;
import com.ixvitix.pat.service.exception.TrameMalformedException;
import com.ixvitix.pat.service.repository.Champs;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Job 6 : déplier une réponse en occurrences et la parcourir. */
class ServiceResponseTest {

    private static final String URL = "http://127.0.0.1:9/SFRService";

    private static ServiceResponse reponse(String service, String data) throws Exception {
        SFRT t = new SFRT();
        t.setXXX_COD_RET("00");
        SFRD d = new SFRD();
        d.setXXX_BUF_DATA(data);
        return new ServiceResponse(service, "1", t, d);
    }

    @Test
    void deplieEtParcourtLesOccurrences() throws Exception {
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true);
        // Two occurrences of 18 characters each give a size of 2.
        ServiceResponse r = reponse("ECHO", "Hélène    Orléans Zoé       Nîmes   ");
        r.depliage();

        assertEquals(2, r.getSize());
        assertEquals("00", r.getXXX_COD_RET());
        assertEquals("Hélène", r.get("NOM"));
        // get(1) reads the second field of the current occurrence, VILLE.
        assertEquals("Orléans", r.get(1));
        // goNext returns false after moving to the next occurrence. On the last occurrence it
        // returns true and stays, as the index of 1 shows. goPrevious behaves the same way at the
        // first occurrence.
        assertFalse(r.goNext());
        assertEquals("Zoé", r.get("NOM"));
        assertTrue(r.goNext());
        assertEquals(1, r.getIndex());
        assertFalse(r.goPrevious());
        assertTrue(r.goPrevious());
        assertEquals("Hélène", r.get("NOM"));
        r.goLast();
        assertEquals("Nîmes", r.get("VILLE"));
        r.goFirst();
        assertEquals("Hélène", r.get("NOM"));
        r.goTo(1);
        assertEquals("Zoé", r.get("NOM"));
        // goTo accepts 0 to size-1. Out-of-range values throw and leave the cursor on occurrence
        // 1.
        assertThrows(IndexNotFoundException.class, () -> r.goTo(2));
        assertThrows(IndexNotFoundException.class, () -> r.goTo(-1));
        assertEquals(1, r.getIndex());
        // fromTrame shows the raw fixed-width values, padding included.
        assertTrue(r.fromTrame().contains("{Zoé       |Nîmes   }"), r.fromTrame());
        assertTrue(r.toString().contains("* SERVICE-RESPONSE [ECHO, 1]"), r.toString());
    }

    @Test
    void deplieEnOctetsDuCharsetEtSansTrimQuandIlEstCoupe() throws Exception {
        // The last argument turns trimming off, so values keep their padding.
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, false);
        // In UTF-8 this string is 18 bytes, exactly one occurrence. NOM takes the first 10 bytes,
        // "ééééé", and VILLE keeps its trailing space because trimming is off.
        ServiceResponse r = reponse("ECHO8", "éééééaééé ");
        r.depliage();

        assertEquals(1, r.getSize());
        assertEquals("ééééé", r.get("NOM"));
        assertEquals("aééé ", r.get("VILLE"));

        // une trame plus courte que les champs déclarés : sans octets nuls ni débordement
        Champs courte = ServiceRepository.getInstance().cloneResponseData("ECHO_1").depliage("Zoé", StandardCharsets.ISO_8859_1);
        // "Zoé" is only 3 bytes in ISO-8859-1: NOM takes all of it, and VILLE, which lies past the
        // end, comes back empty.
        assertEquals("Zoé", courte.get("NOM"));
        assertEquals("", courte.get("VILLE"));
    }

    @Test
    void refuseUneTrameQuiNestPasUnNombreEntierDOccurrences() throws Exception {
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true);
        // 18 + 3 = 21 characters is not a multiple of 18, so depliage throws.
        ServiceResponse r = reponse("ECHO", "Hélène    Orléans Zoé");

        assertThrows(TrameMalformedException.class, r::depliage);
    }
}
