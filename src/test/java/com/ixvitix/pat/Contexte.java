package com.ixvitix.pat;

import com.ixvitix.pat.service.AuthAppAdapteur;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.salt.PasserelleSalt;

/**
 * Outils des tests : chemins des ressources, et configuration d'une application neuve pour chaque
 * test (Parametres, ServiceRepository et AuthAppAdapteur sont des singletons de la JVM).
 */
public final class Contexte {

    /**
     * The only user the shared gateway accepts; tests pass another user to get a refused token.
     */
    public static final String UTILISATEUR = "pat";

    private static PasserelleSalt passerelle;

    private Contexte() {
    }

    /** L'URL de la passerelle SALT de stubs/, démarrée une fois pour la JVM des tests, qui accepte UTILISATEUR. */
    public static synchronized String urlPasserelle() throws IOException {
        // Started once and kept for the whole JVM; synchronized so concurrent callers start only
        // one gateway.
        if (passerelle == null) {
            passerelle = new PasserelleSalt(0, UTILISATEUR);
            passerelle.demarrer();
        }
        return passerelle.getUrl();
    }

    public static String ressource(String nom) {
        try {
            // Class.getResource returns null for a missing resource, which fails here with
            // NullPointerException before toURI.
            return Paths.get(Contexte.class.getResource("/" + nom).toURI()).toString();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Oublie la configuration chargée, comme au démarrage d'une nouvelle application. */
    public static void reinitialiser() throws ReflectiveOperationException {
        // Every listed class must keep a static field named exactly "singleton", or this throws
        // NoSuchFieldException; clearing it makes the next getInstance load the configuration
        // again.
        for (Class<?> c : new Class<?>[] {Parametres.class, ServiceRepository.class, AuthAppAdapteur.class}) {
            Field singleton = c.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
    }

    /** Configure en code une application neuve : les services de services/echo.xml par défaut, ECHO8 en UTF-8. */
    public static void configurer(String url, String utilisateur, String traces, boolean trim, String... fichiers)
            throws ReflectiveOperationException {
        reinitialiser();
        // ECHO8 is the only UTF-8 service here; the others keep the default, ISO-8859-1 in these
        // tests.
        Map<String, Charset> charsets = new HashMap<>(Map.of("ECHO8", StandardCharsets.UTF_8));
        // With no files given, only services/echo.xml is loaded.
        List<String> xml = Arrays.stream(fichiers.length == 0 ? new String[] {"services/echo.xml"} : fichiers)
                .map(Contexte::ressource).collect(Collectors.toList());
        // A non-null traces folder turns UD32 tracing on; trim controls whether unfolded fields
        // are trimmed.
        Parametres.init(url, ressource("cles"), utilisateur, "secret", xml, null, charsets, null, null, null, null, traces, trim);
    }
}
