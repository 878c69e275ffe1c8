/*
 * Checks how ServiceRepository loads service definitions from the XML files listed in Parametres.
 * Services are looked up by name and version, and data templates by a "NAME_VERSION" key. The
 * tests cover field widths, empty templates, unknown services, a service declared twice, a
 * malformed file and a response without data. In every failing case the error surfaces when the
 * first ServiceClient is built.
 */
package com.ixvitix.pat.service.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvitix.pat.Contexte;
import com.ixvitix.pat.service.exception.ParsingException;
import com.ixvitix.pat.service.exception.ServiceDuplicatedException;
import com.ixvitix.pat.service.exception.ServiceNotFoundException;
import com.ixvitix.pat.service.facade.ServiceClient;

import org.junit.jupiter.api.Test;

/** Job 3 : le chargement des définitions de services. */
class ServiceRepositoryTest {

    private static final String URL = "http://127.0.0.1:9/SFRService";

    @Test
    void chargeLesServicesDuXml() throws Exception {
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true);

        // The client is built first; the repository is then read with getInstance.
        new ServiceClient("ECHO", "1");
        ServiceRepository repository = ServiceRepository.getInstance();

        Service echo = repository.getService("ECHO", "1");
        // The ECHO key is one 4-wide field. Request and response data are both 18 wide, of which
        // NOM is 10.
        assertEquals(4, echo.getRequest().getCle().getSumChampSize());
        assertEquals(18, echo.getRequest().getData().getSumChampSize());
        assertEquals(18, echo.getResponse().getData().getSumChampSize());
        assertEquals(10, echo.getResponse().getData().getSize("NOM"));
        // CLEONLY has no request data template, so cloning it returns null.
        assertNull(repository.cloneRequestData("CLEONLY_1"));
        Champs data = repository.cloneRequestData("ECHO_1");
        // A fresh clone is marked new and holds no values yet.
        assertTrue(data.isNew());
        assertNull(data.get("NOM"));
        assertThrows(ServiceNotFoundException.class, () -> new ServiceClient("INCONNU", "1"));
        assertThrows(ServiceNotFoundException.class, () -> new ServiceClient("ECHO", "2"));
        // An empty name is refused like an unknown one.
        assertThrows(ServiceNotFoundException.class, () -> new ServiceClient("", "1"));
    }

    @Test
    void refuseUnServiceDeclareDeuxFois() throws Exception {
        // doublon.xml declares ECHO_1 again after echo.xml, so loading fails, and the message
        // names the "NAME_VERSION" key.
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true, "services/echo.xml", "erreurs/doublon.xml");

        ServiceDuplicatedException e = assertThrows(ServiceDuplicatedException.class, () -> new ServiceClient("ECHO", "1"));
        assertTrue(e.getMessage().contains("ECHO_1"), e.getMessage());
    }

    @Test
    void refuseUnFichierInvalideOuUneReponseSansData() throws Exception {
        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true, "erreurs/invalide.xml");
        // Each configuration makes the first client fail with ParsingException: one for a
        // malformed file, the other for a response without data.
        assertThrows(ParsingException.class, () -> new ServiceClient("CASSE", "1"));

        Contexte.configurer(URL, Contexte.UTILISATEUR, null, true, "erreurs/sans-data.xml");
        assertThrows(ParsingException.class, () -> new ServiceClient("SANSDATA", "1"));
    }
}
