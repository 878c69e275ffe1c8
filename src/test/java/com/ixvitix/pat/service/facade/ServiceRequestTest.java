/*
 * Checks how ServiceRequest collects keys and data per occurrence and folds them with pliage into
 * fixed-width buffers. The widths come from the ECHO definition: 4 for the key, and 10 + 8 for NOM
 * and VILLE. Widths are counted in bytes of the service's charset. The last test checks that
 * unknown fields, empty occurrences and requests missing their header or body are refused.
 */
package com.ixvitix.pat.service.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.exception.ServiceRequestEmptyException;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 4 : construire une requête et la plier en tampons de largeur fixe. */
class ServiceRequestTest {

    @BeforeEach
    void configurer() throws Exception {
        // Port 9 is never contacted: pliage only builds buffers, and the failing doTheJob calls
        // below stop before any network step.
        Contexte.configurer("http://127.0.0.1:9/SFRService", Contexte.UTILISATEUR, null, true);
    }

    @Test
    void plieLesOccurrencesEnTamponsDeLargeurFixe() throws Exception {
        ServiceRequest r = new ServiceClient("ECHO", "1").getRequestInstance();
        r.setXXX_FONC_COD("LIRE");
        r.setXXX_COD_ORG("ORG");
        r.setCLE("ID", "1");
        r.setDATA("NOM", "Hélène");
        r.setDATA("VILLE", "Orléans");
        r.push();
        r.setCLE("ID", "2");
        r.setDATA("NOM", "Zoé");
        r.push();

        // pliage fills the header's SFR name and function code and the data block's organisation
        // code, and pads or cuts each value to its width.
        r.pliage();

        // Two 4-wide keys give "1   2   ", announced as "002" occurrences of "0004".
        assertEquals("1   2   ", r.getD().getXXX_BUF_CLE());
        assertEquals("002", r.getD().getXXX_NBR_OCCCLE());
        assertEquals("0004", r.getD().getXXX_LNG_OCCCLE());
        // The second occurrence has no VILLE, so its 18 characters are "Zoé" padded to 10 followed
        // by 8 spaces.
        assertEquals("Hélène    Orléans Zoé               ", r.getD().getXXX_BUF_DATA());
        assertEquals("002", r.getD().getXXX_NBR_OCCRCV());
        assertEquals("0018", r.getD().getXXX_LNG_OCCRCV());
        assertEquals("ECHO", r.getT().getXXX_SFR_NOM());
        assertEquals("LIRE", r.getT().getXXX_FONC_COD());
        assertEquals("ORG", r.getD().getXXX_COD_ORG());
        // toTrame marks padding with "-": "Hélène" plus four dashes fills the 10-wide NOM.
        assertTrue(r.toTrame().contains("[0]{Hélène----|Orléans-}"), r.toTrame());
        assertTrue(r.toString().contains("* SERVICE-REQUEST [ECHO, 1]"), r.toString());
    }

    @Test
    void mesureLesLargeursEnOctetsDuCharsetDuService() throws Exception {
        ServiceRequest iso = new ServiceClient("ECHO", "1").getRequestInstance();
        iso.setDATA("NOM", "ééééé");
        iso.setDATA("VILLE", "aéééééééé");
        iso.push();
        iso.pliage();
        // In ISO-8859-1 each "é" is one byte, so the 9-character VILLE "aéééééééé" is cut to 8.
        assertEquals("ééééé     aééééééé", iso.getD().getXXX_BUF_DATA());

        ServiceRequest utf8 = new ServiceClient("ECHO8", "1").getRequestInstance();
        utf8.setDATA("NOM", "ééééé");
        utf8.setDATA("VILLE", "aéééééééé");
        utf8.push();
        utf8.pliage();
        // In UTF-8 "é" takes 2 bytes: five of them fill NOM's 10 bytes exactly. For VILLE, "a"
        // plus three "é" use 7 of 8 bytes, a fourth would need 9, so one space pads to 8, for 18
        // bytes in all.
        assertEquals("éééééaééé ", utf8.getD().getXXX_BUF_DATA());
        assertEquals(18, utf8.getD().getXXX_BUF_DATA().getBytes(StandardCharsets.UTF_8).length);
    }

    @Test
    void refuseUnChampInconnuEtLesRequetesVides() throws Exception {
        ServiceClient client = new ServiceClient("ECHO", "1");
        ServiceRequest r = client.getRequestInstance();
        assertThrows(ChampNotFoundException.class, () -> r.setDATA("INCONNU", "x"));
        // NOM is a data field, not a key field, so setCLE refuses it.
        assertThrows(ChampNotFoundException.class, () -> r.setCLE("NOM", "x"));
        // push with nothing set is refused.
        assertThrows(ServiceRequestEmptyException.class, r::push);

        ServiceRequest sansEntete = client.getRequestInstance();
        sansEntete.setDATA("NOM", "x");
        // Without a function code the header is empty, and doTheJob fails before sending anything.
        ServiceRequestEmptyException e = assertThrows(ServiceRequestEmptyException.class, () -> client.doTheJob(sansEntete));
        assertTrue(e.getMessage().contains("champs SFR sont vides !"), e.getMessage());

        ServiceRequest sansDonnees = client.getRequestInstance();
        sansDonnees.setXXX_FONC_COD("LIRE");
        // A header with no key or data fails with its own message.
        e = assertThrows(ServiceRequestEmptyException.class, () -> client.doTheJob(sansDonnees));
        assertTrue(e.getMessage().contains("champs CLE/DATA sont vides"), e.getMessage());
    }
}
