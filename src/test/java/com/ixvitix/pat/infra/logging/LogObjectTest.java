/*
 * Checks the application log "PAT" and the security trace "TraceSecPAT", both reached through
 * log4j logger names. Each test attaches a WriterAppender to capture output as "level message"
 * lines, and the appenders are removed after every test. The first test changes the level through
 * LogObject. The second makes two real calls through the stub gateway and shows that the DEBUG
 * level adds the key and data buffers to each trace line.
 */
package com.ixvitix.pat.infra.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.service.facade.ServiceClient;
import com.ixvitix.pat.service.facade.ServiceRequest;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 10 : le journal applicatif "PAT" et la trace de sécurité "TraceSecPAT". */
class LogObjectTest {

    private final Logger pat = Logger.getLogger("PAT");
    private final Logger sec = Logger.getLogger("TraceSecPAT");

    /**
     * log4j loggers are shared for the whole JVM, so appenders left in place would keep writing
     * captured lines into later tests.
     */
    @AfterEach
    void retirerLesAppenders() {
        pat.removeAllAppenders();
        sec.removeAllAppenders();
    }

    private static StringWriter capter(Logger logger) {
        StringWriter sortie = new StringWriter();
        // The "%p %m%n" layout gives lines such as "WARN visible", which the assertions compare
        // exactly.
        logger.addAppender(new WriterAppender(new PatternLayout("%p %m%n"), sortie));
        return sortie;
    }

    @Test
    void ecritLeJournalEtLitOuChangeSonNiveau() {
        LogObject log = LogObject.getLogObject();
        StringWriter sortie = capter(pat);

        log.setCurrentLevel("WARN");
        // At WARN this INFO message is dropped, so only "visible" reaches the writer.
        log.info("cachée");
        log.warn("visible");
        assertEquals("WARN", log.getCurrentLevel());
        assertFalse(log.isEnabledFor("INFO"));
        // "OFF" is not applied and the level stays WARN. An unknown name, on the next call, sets
        // ERROR instead.
        log.setCurrentLevel("OFF");
        assertEquals("WARN", log.getCurrentLevel());
        log.setCurrentLevel("inconnu");
        assertEquals("ERROR", log.getCurrentLevel());
        log.setCurrentLevel("DEBUG");
        assertTrue(log.isDebugEnabled());

        // The \r characters are stripped so the comparison also holds where the line separator is
        // \r\n.
        assertEquals("WARN visible\n", sortie.toString().replace("\r", ""));
    }

    @Test
    void traceChaqueAppelDansLaTraceDeSecurite() throws Exception {
        Contexte.configurer(Contexte.urlPasserelle(), Contexte.UTILISATEUR, null, true);
        try {
            StringWriter trace = capter(sec);
            ServiceClient client = new ServiceClient("ECHO", "1");

            // At INFO the trace line ends after the caller fields. At DEBUG it also carries the
            // key buffer "1   " (4 wide) and the 18-character data buffer.
            sec.setLevel(Level.INFO);
            client.doTheJob(requete(client));
            sec.setLevel(Level.DEBUG);
            client.doTheJob(requete(client));

            String[] lignes = trace.toString().split("\n");
            assertEquals(2, lignes.length, trace.toString());
            // The second field is "pat_" followed by 20 upper-case hex digits. The field after
            // LIRE is empty because no organisation code is set.
            assertTrue(lignes[0].matches("INFO ,pat_[0-9A-F]{20},ECHO,1,LIRE,,pat,APP,@"), lignes[0]);
            assertTrue(lignes[1].matches("DEBUG ,pat_[0-9A-F]{20},ECHO,1,LIRE,,pat,APP,@,1   ,Léa       Lyon    "), lignes[1]);
        } finally {
            // A null level makes the logger inherit from its parent again, so later tests see the
            // default level.
            sec.setLevel(null);
        }
    }

    private static ServiceRequest requete(ServiceClient client) throws Exception {
        ServiceRequest r = client.getRequestInstance();
        r.setXXX_FONC_COD("LIRE");
        r.setXXX_APP_COD("APP");
        r.setCLE("ID", "1");
        r.setDATA("NOM", "Léa");
        r.setDATA("VILLE", "Lyon");
        return r;
    }
}
