/*
 * Checks raw SFR calls through ServiceSfr against the stub gateway, and the UD32 trace files
 * written per call when a trace folder is configured. requete builds an ECHO frame of two
 * 4-character occurrences. The trace test makes one raw call and one ServiceClient call, then
 * checks the number of files, their names, a timestamp on a 24-hour clock and their contents.
 */
package com.ixvitix.pat.service.sfr.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.pat.SFR.SFRResponse;
import com.ixvitix.pat.service.facade.ServiceClient;
import com.ixvitix.pat.service.facade.ServiceRequest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 8 et 9 : l'appel SFR brut, et les traces UD32 des appels. */
class ServiceSfrTest {

    private static SFRRequest requete() {
        SFRRequest q = new SFRRequest();
        q.getSFRT().setXXX_SFR_NOM("ECHO");
        q.getSFRT().setXXX_SFR_VER("1");
        // "abcdefgh" is 8 characters, matching the 2 occurrences of 4 declared below.
        q.getSFRD().setXXX_BUF_DATA("abcdefgh");
        q.getSFRD().setXXX_NBR_OCCRCV("002");
        q.getSFRD().setXXX_LNG_OCCRCV("0004");
        return q;
    }

    @Test
    void appelleUnServiceAvecUneTrameSfr() throws Exception {
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, null, true);
        ServiceSfr sfr = new ServiceSfr("ECHO", "1");

        SFRResponse r = sfr.doTheJob(requete());

        // The stub returns a TPURCode of 2, the number of occurrences, and echoes the buffer
        // unchanged.
        assertEquals(2, r.getUrcode());
        assertEquals("00", r.getSFRT().getXXX_COD_RET());
        assertEquals("abcdefgh", r.getSFRD().getXXX_BUF_DATA());
        // toStringT and toStringD print one "NAME=[value]" line per field.
        assertTrue(sfr.toStringT(r.getSFRT()).contains("XXX_COD_RET=[00]\n"), sfr.toStringT(r.getSFRT()));
        assertTrue(sfr.toStringD(r.getSFRD()).contains("XXX_NBR_OCCRET=[002]\n"), sfr.toStringD(r.getSFRD()));
    }

    @Test
    void traceChaqueAppelEnUd32AvecLHeureSur24Heures(@TempDir Path traces) throws Exception {
        // Passing a folder as the traces argument turns UD32 tracing on and directs it there.
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, traces.toString(), true);
        // The one-argument constructor is used here without a version.
        new ServiceSfr("ECHO").doTheJob(requete());
        ServiceClient client = new ServiceClient("ECHO8", "1");
        ServiceRequest r = client.getRequestInstance();
        r.setXXX_FONC_COD("LIRE");
        r.setDATA("NOM", "Léa");
        client.doTheJob(r);

        List<String> noms;
        try (Stream<Path> fichiers = Files.list(traces)) {
            noms = fichiers.map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
        }
        // Two calls give 4 files: a .ud32 and a .rud32 file for each.
        assertEquals(4, noms.size(), noms.toString());
        // HH is the 0-23 hour, so an afternoon call only parses if the file name uses a 24-hour
        // clock.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm-ss-SSS");
        for (String nom : noms) {
            assertTrue(nom.matches("ECHO8?-[0-9_-]+\\.r?ud32"), nom);
            LocalDateTime quand = LocalDateTime.parse(nom.replaceAll("^ECHO8?-|\\.r?ud32$", ""), format);
            // The parsed time must fall within 5 minutes of now.
            assertTrue(Duration.between(quand, LocalDateTime.now()).abs().toMinutes() < 5, nom);
        }
        // Sorted by name, the two ECHO files come before the two ECHO8 files. The first ECHO file
        // is the .rud32 and the second the .ud32.
        assertTrue(noms.get(0).endsWith(".rud32") && noms.get(1).endsWith(".ud32"), noms.toString());
        // Trace files hold one "field<TAB>value" line per field.
        assertTrue(Files.readAllLines(traces.resolve(noms.get(1))).contains("XXX_BUF_DATA\tabcdefgh"));
        assertTrue(Files.readAllLines(traces.resolve(noms.get(2))).contains("XXX_COD_RET\t00"));
    }
}
