/*
 * Checks how the Parametres singleton is loaded: from patclient.properties and patappli.properties
 * in the working directory, or from the classpath when those files are absent, or by
 * Parametres.init in code. Every test starts by clearing the singletons and ends by deleting both
 * files, so no configuration carries over. The tests cover precedence between files and keys,
 * per-service charsets and timeouts with their defaults, the rejection of missing required values,
 * and changes to a single service at run time.
 */
package com.ixvitix.pat.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.service.exception.PropertiesException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 1 et 2 : la configuration par fichiers, puis en code. */
class ParametresTest {

    /**
     * Port 9 is never reached here; these tests read configuration and make no calls.
     */
    private static final String URL = "http://127.0.0.1:9/SFRService";

    /** Le dossier de travail des tests (target/) est lu avant le classpath. */
    private final Path patclient = Paths.get("patclient.properties");
    /**
     * Values in patappli.properties override the same keys in patclient.properties. Here its
     * PAT.url replaces the one in the client file.
     */
    private final Path patappli = Paths.get("patappli.properties");

    @BeforeEach
    void oublierLaConfiguration() throws Exception {
        Contexte.reinitialiser();
    }

    @AfterEach
    void effacerLesFichiers() throws Exception {
        Files.deleteIfExists(patclient);
        Files.deleteIfExists(patappli);
    }

    @Test
    void configureDepuisLesFichiersDuDossierPuisPatappli() throws Exception {
        String services = Contexte.ressource("services");
        // SERVICE.conf names a directory and yields its echo.xml, and SERVICE.conf_1 appends one
        // more file. CLEONLY appears in both the utf8 and the iso lists and ends up ISO-8859-1. A
        // service in neither list takes PAT.charset.
        Files.write(patclient, List.of(
                "PAT.url=http://127.0.0.1:9/client",
                "authapp.repcles=" + Contexte.ressource("cles"),
                "authapp.user=pat", "authapp.pass=secret",
                "SERVICE.conf=" + services,
                "SERVICE.conf_1=" + Contexte.ressource("erreurs/doublon.xml"),
                "PAT.charset=UTF-8",
                "SERVICES.utf8=ECHO,CLEONLY", "SERVICES.iso=CLEONLY",
                "DEFAULT.REQUEST_TIMEOUT=2000", "ECHO.REQUEST_TIMEOUT=3000", "ECHO.CONNECT_TIMEOUT=400",
                "PAT.trim=no",
                "PAT.traceUD32=ON", "PAT.traceUD32.dossier=" + services + "/absent"));
        Files.write(patappli, List.of("PAT.url=" + URL, "ECHO8.CONNECT_TIMEOUT=500"));

        Parametres p = Parametres.getInstance();

        assertEquals(URL, p.getUrl().toString());
        assertEquals("pat", p.getAuthAppUser());
        assertEquals(List.of(services + "/echo.xml", Contexte.ressource("erreurs/doublon.xml")), p.getFichiersConf());
        assertEquals(StandardCharsets.UTF_8, p.getServiceCharset("ECHO"));
        assertEquals(StandardCharsets.ISO_8859_1, p.getServiceCharset("CLEONLY"));
        assertEquals(StandardCharsets.UTF_8, p.getServiceCharset("AUTRE"));
        // ECHO uses its own 3000 ms request timeout, and any other service falls back to
        // DEFAULT.REQUEST_TIMEOUT, 2000.
        assertEquals(3000, p.getServiceRequestTimeout("ECHO"));
        assertEquals(2000, p.getServiceRequestTimeout("AUTRE"));
        // Connect timeouts: ECHO 400 from the client file, ECHO8 500 from patappli, and 1000 for a
        // service with no entry and no DEFAULT key.
        assertEquals(400, p.geServiceConnectTimeout("ECHO"));
        assertEquals(500, p.geServiceConnectTimeout("ECHO8"));
        assertEquals(1000, p.geServiceConnectTimeout("AUTRE"));
        // PAT.trim=no turns trimming off.
        assertFalse(p.isTrim());
        // PAT.traceUD32=ON is not enough: the folder "absent" does not exist, so tracing stays off
        // and the folder reads as null.
        assertFalse(p.isTraceUD32On());
        assertEquals(null, p.getTraceUD32Dossier());
    }

    @Test
    void sansFichierDansLeDossierLitLeClasspath() {
        // With no file in the working directory, the classpath copy supplies the same URL, with
        // ISO-8859-1, 1000 ms and trimming on as defaults.
        Parametres p = Parametres.getInstance();

        assertEquals(URL, p.getUrl().toString());
        assertEquals(StandardCharsets.ISO_8859_1, p.getServiceCharset("ECHO"));
        assertEquals(1000, p.getServiceRequestTimeout("ECHO"));
        assertTrue(p.isTrim());
        assertFalse(p.isTraceUD32On());
    }

    @Test
    void uneValeurObligatoireManquanteEstRefusee() throws Exception {
        String cles = Contexte.ressource("cles");
        List<String> xml = List.of(Contexte.ressource("services/echo.xml"));
        // Each call leaves out or corrupts one required value in turn: a null URL, a malformed
        // URL, a missing key folder, an empty user, a null password and an empty list of service
        // files.
        assertThrows(PropertiesException.class, () -> Parametres.init(null, cles, "pat", "s", xml, null, null, null));
        assertThrows(PropertiesException.class, () -> Parametres.init("pas une url", cles, "pat", "s", xml, null, null, null));
        assertThrows(PropertiesException.class, () -> Parametres.init(URL, cles + "/absent", "pat", "s", xml, null, null, null));
        assertThrows(PropertiesException.class, () -> Parametres.init(URL, cles, "", "s", xml, null, null, null));
        assertThrows(PropertiesException.class, () -> Parametres.init(URL, cles, "pat", null, xml, null, null, null));
        assertThrows(PropertiesException.class, () -> Parametres.init(URL, cles, "pat", "s", List.of(), null, null, null));

        // SERVICE.conf_1 alone is accepted as the list of service files, so the only missing value
        // is PAT.url, which the message names.
        Files.write(patclient, List.of("authapp.repcles=" + cles, "authapp.user=pat", "authapp.pass=s", "SERVICE.conf_1=x.xml"));
        PropertiesException e = assertThrows(PropertiesException.class, Parametres::getInstance);
        assertTrue(e.getMessage().contains("url de la PAT est obligatoire"), e.getMessage());
    }

    @Test
    void configureEnCodePuisChangeUnServiceEnCours() {
        Parametres.init(URL, Contexte.ressource("cles"), "pat", "s", List.of(Contexte.ressource("services/echo.xml")), null, null, null);
        Parametres p = Parametres.getInstance();
        assertEquals(StandardCharsets.ISO_8859_1, p.getServiceCharset("ECHO"));
        assertEquals(1000, p.getServiceRequestTimeout("ECHO"));
        assertTrue(p.isTrim());
        assertFalse(p.isTraceUD32On());

        // These changes touch ECHO only; ECHO8 keeps the 1000 ms connect default, as checked
        // below.
        p.changeServiceCharset("ECHO", StandardCharsets.UTF_8);
        p.changeServiceRequestTimeout("ECHO", 5000);
        p.changeServiceConnectTimeout("ECHO", 600);

        assertEquals(StandardCharsets.UTF_8, p.getServiceCharset("ECHO"));
        assertEquals(5000, p.getServiceRequestTimeout("ECHO"));
        assertEquals(600, p.geServiceConnectTimeout("ECHO"));
        assertEquals(1000, p.geServiceConnectTimeout("ECHO8"));
        // A list naming a file that does not exist is refused even when a configuration is already
        // loaded.
        assertThrows(PropertiesException.class,
                () -> Parametres.init(URL, Contexte.ressource("cles"), "pat", "s", List.of("x.xml"), null, null, null));
    }
}
