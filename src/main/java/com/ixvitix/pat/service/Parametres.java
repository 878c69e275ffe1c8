package com.ixvitix.pat.service;

import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.service.exception.PropertiesException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Contient les paramètres de configuration du client.
 *
 */
public class Parametres {


    /**
     * Un LOG.
     */
    private static final LogObject LOG = LogObject.getLogObject();
    
    /** le chauset par defaut = <code>StandardCharsets.ISO_8859_1</code>. */
    private static final Charset CHARSET_DEFAULT = StandardCharsets.ISO_8859_1;

    /** le timeout par defaut = 1000ms. */
    private static final Integer TIMEOUT_DEFAULT = 1000;

    /**
     * Le singleton.
     */
    private static Parametres singleton;

    /**
     * le nom du fichier properties du client.
     */
    private static final String PATCLIENT_PROPERTIES = "patclient.properties";

    /**
     * le nom du fichier properties de l'application.
     */
    private static final String PATAPPLI_PROPERTIES = "patappli.properties";

    /**
     * Les fichiers de conf XML.
     */
    private final List<String> fichiersConf;

    /**
     * L'url de la PAT.
     */
    private final URL url;

    /**
     * Le dossier contenant les clés privées.
     */
    private final String authappRepcles;

    /**
     * L'utilisateur de la clé privée.
     */
    private final String authappUser;

    /**
     * Le mot de passe de la clé privée.
     */
    private final String authappPass;

    /**
     * Active le trim() sur les valeurs de renvoi.
     */
    private final boolean trim;

    /**
     * Les traces sont activées.
     */
    private final boolean traceUD32;

    /**
     * Le dossier où seront écrites les traces UD32.
     */
    private final String traceUD32Dossier;

    /**
     * le charset par defaut.
     */
    private final Charset defaultCharset;

    /**
     * map de service associé à son charset.
     */
    private final Map<String, Charset> mapServiceCharset;
    
    /**
     * le timeout sur les requetes par defaut.
     */
    private final Integer defaultRequestTimeout;

    /**
     * map de service associé à son timeout sur les reqêtes.
     */
    private final Map<String, Integer> mapServiceRequestTimeout;    
    
    /**
     * le timeout sur les connexions par defaut.
     */
    private final Integer defaultConnectTimeout;    


    /**
     * map de service associé à son timeout sur les connexions.
     */
    private final Map<String, Integer> mapServiceConnectTimeout;
    

    /**
     * Retourne l'instance de l'objet.
     *
     * @return le retour
     */
    public static synchronized Parametres getInstance() {
        // The first call without a prior init loads the properties files. After that, init always
        // throws.
        if (singleton == null) {
            singleton = initFromFiles();
        }
        return singleton;
    }


    /**
     * Instancie cette classe en passant les paramètres en direct.
     *
     * @param url                       L'url de la PAT.
     * @param authappRepcles            Le dossier des clés privées Authapp.
     * @param authappUser               L'utilisateur de la clé privée authapp.
     * @param authappPass               Le mot de passe de la clé privée authapp.
     * @param fichiersConf              les fichiers XML à parser.
     * @param mapServiceCharset         les services à utiliser avec un encodage particulier.
     * @param mapServiceRequestTimeout  les services avec un timeout sur les requetes particulier
     * @param mapServiceConnectTimeout  les services avec un connect timeout sur les requetes particulier
     *
     */
	public static synchronized void init(String url, String authappRepcles, String authappUser, String authappPass, List<String> fichiersConf, Map<String,Charset>  mapServiceCharset, Map<String,Integer> mapServiceRequestTimeout, Map<String,Integer> mapServiceConnectTimeout) {
 
        // The nulls make the constructor use ISO-8859-1 and 1000 ms timeouts. trim is on and UD32
        // traces are off.
        init(url, authappRepcles, authappUser, authappPass, fichiersConf, null, mapServiceCharset, null, mapServiceRequestTimeout, null, mapServiceConnectTimeout, null, true);
    }
    
    /**
     * Instancie cette classe en passant les paramètres en direct.
     *
     * @param url                       L'url de la PAT.
     * @param authappRepcles            Le dossier des clés privées Authapp.
     * @param authappUser               L'utilisateur de la clé privée authapp.
     * @param authappPass               Le mot de passe de la clé privée authapp.
     * @param fichiersConf              les fichiers XML à parser.
     * @param defaultCharset            Charset par defaut à utiliser pour tous les services si non spécifié
     * @param mapServiceCharset         les services à utiliser avec un encodage particulier.
     * @param defaultRequestTimeout     le timemout par defaut des requêtes soumis à la PAT en milliseconde
     * @param mapServiceRequestTimeout  les services avec un timeout sur les requetes particulier
     * @param defaultConnectTimeout     le timemout par defaut de connexion à la PAT en milliseconde
     * @param mapServiceConnectTimeout  les services avec un connect timeout sur les requetes particulier
     * @param traceUD32Dossier          le dossier où seront écrites les traces UD32
     * @param trim                      active le trim() sur les valeurs de renvoi
     */
	public static synchronized void init(String url, String authappRepcles, String authappUser, String authappPass, List<String> fichiersConf, Charset defaultCharset, Map<String,Charset>  mapServiceCharset, Integer defaultRequestTimeout, Map<String,Integer> mapServiceRequestTimeout, Integer defaultConnectTimeout, Map<String,Integer> mapServiceConnectTimeout, String traceUD32Dossier, boolean trim) {

        // init works only once, and only before any getInstance call. Otherwise it throws
        // PropertiesException.
        if (singleton == null) {
            singleton = new Parametres(url, authappRepcles, authappUser, authappPass, fichiersConf, defaultCharset, mapServiceCharset, defaultRequestTimeout, mapServiceRequestTimeout, defaultConnectTimeout, mapServiceConnectTimeout, traceUD32Dossier, trim);
        } else {
            throw new PropertiesException("Singleton Parametres déjà initialisé");
        }
    }
    
    
    /**
     * Init by files.
     * @return le parametrage
     */
    private static Parametres initFromFiles() {
        Properties properties;
        try {
            // patclient.properties is required and patappli.properties is optional. Keys found in
            // both take the patappli value because it is loaded second.
            properties = Parametres.load(PATCLIENT_PROPERTIES, PATAPPLI_PROPERTIES);
        } catch (PropertiesException e) {
            LOG.error(e.getLocalizedMessage());
            throw e;
        }
        
        String url =  properties.getProperty("PAT.url");
        // trim stays on unless the value is "NO" in any case. A missing key also means on.
        boolean trim = Optional.ofNullable(properties.getProperty("PAT.trim")).map(s -> !"NO".equalsIgnoreCase(s)).orElse(true);
        
        String authappRepcles = properties.getProperty("authapp.repcles");
        String authappUser = properties.getProperty("authapp.user");
        String authappPass = properties.getProperty("authapp.pass");
        
        String charsetStr = properties.getProperty("PAT.charset");
        // A charset name that is missing or not supported is dropped without a message, and the
        // constructor then uses ISO-8859-1.
        Charset charset = (charsetStr != null && Charset.isSupported(charsetStr) ? Charset.forName(charsetStr) : null);
       
        List<String> fichiersConf = new ArrayList<>();
        String serviceConf =  properties.getProperty( "SERVICE.conf");
        if (serviceConf != null && !serviceConf.isEmpty()){
        	// The directory is walked recursively for files ending in ".xml".
        	fichiersConf = Function.findFilesWithExtension(serviceConf, "xml");
        }       
        // Files from SERVICE.conf_<n> keys are added as given, without checking that they exist.
        // Their order follows the key set, not the number n.
        List<String> fichiersConfN = properties.keySet().stream().map(String.class::cast).filter(k -> k.matches("^SERVICE.conf_[\\d]+$")).map(properties::getProperty).filter(Objects::nonNull).collect(Collectors.toList());
                
        // This works because both branches above give a mutable ArrayList.
        fichiersConf.addAll(fichiersConfN);
        
        // les services en UTF8 ou en ISO, les autres avec le charset par defaut
        Map<String, Charset> mapServiceCharset = new HashMap<>();
        
        String paramValue = properties.getProperty("SERVICES.utf8");
        if (paramValue != null && !paramValue.isEmpty()) {
            for (String serv : paramValue.split(",")) {
                mapServiceCharset.put(serv, StandardCharsets.UTF_8);
            }
        }
        // The ISO list is read after the UTF-8 list, so a service named in both ends up in
        // ISO-8859-1. Names are not trimmed, so "a, b" stores the key " b".
        paramValue = properties.getProperty("SERVICES.iso");
        if (paramValue != null && !paramValue.isEmpty()) {
            for (String serv : paramValue.split(",")) {
                mapServiceCharset.put(serv, StandardCharsets.ISO_8859_1);
            }
        }
        
        LOG.debug(mapServiceCharset.toString());

        // A non-numeric value throws NumberFormatException here and stops initialization.
        Integer defaultRequestTimeout = Optional.ofNullable(properties.getProperty("DEFAULT.REQUEST_TIMEOUT")).map(Integer::valueOf).orElse(null);
        Integer defaultConnectTimeout = Optional.ofNullable(properties.getProperty("DEFAULT.CONNECT_TIMEOUT")).map(Integer::valueOf).orElse(null);
        
        // Each key ending in ".REQUEST_TIMEOUT" becomes a service entry. For example
        // "SVC.REQUEST_TIMEOUT=5000" maps "SVC" to 5000. DEFAULT.REQUEST_TIMEOUT also matches, so
        // the map gets a "DEFAULT" entry. Non-numeric values throw.
        Map<String, Integer> serviceRequestTimeout = properties.keySet().stream().map(String.class::cast).filter(k -> k.matches("^.*\\.REQUEST_TIMEOUT$")).collect(Collectors.toMap(k -> k.replace(".REQUEST_TIMEOUT", ""), k -> Integer.valueOf(properties.getProperty(k)) ) );
        // This follows the same rule as the request timeouts, using the ".CONNECT_TIMEOUT" suffix.
        Map<String, Integer> serviceConnectTimeout = properties.keySet().stream().map(String.class::cast).filter(k -> k.matches("^.*\\.CONNECT_TIMEOUT$")).collect(Collectors.toMap(k -> k.replace(".CONNECT_TIMEOUT", ""), k -> Integer.valueOf(properties.getProperty(k)) ) );

        // Traces are on only when the value is "ON" in any case.
        boolean traceUD32 = Optional.ofNullable(properties.getProperty("PAT.traceUD32")).map(value -> "ON".equalsIgnoreCase(value)).orElse(false);   
        String traceUD32Dossier = traceUD32 ? properties.getProperty("PAT.traceUD32.dossier") : null;
        // The folder is set to null here, so the constructor turns traces off.
        if (traceUD32 && (traceUD32Dossier == null || !new File(traceUD32Dossier).isDirectory())) {
        	LOG.warn("+++++> PAT.traceUD32 est 'ON', mais PAT.traceUD32.dossier est vide ou n'existe pas : verifiez votre configuration !!");
        	traceUD32Dossier = null;
        }
        
        // Creation de l'objet
        return new Parametres(url, authappRepcles, authappUser, authappPass, fichiersConf, charset, mapServiceCharset, defaultRequestTimeout, serviceRequestTimeout, defaultConnectTimeout, serviceConnectTimeout, traceUD32Dossier, trim);
    }

    /**
     * Constructeur.
     *
     * @param url                       L'url de la PAT.
     * @param authappRepcles            Le dossier des clés privées Authapp.
     * @param authappUser               L'utilisateur de la clé privée authapp.
     * @param authappPass               Le mot de passe de la clé privée authapp.
     * @param fichiersConf              les fichiers XML à parser.
     * @param defaultCharset            Charset par defaut à utiliser pour tous les services si non spécifié
     * @param mapServiceCharset         les services à utiliser avec un encodage particulier.
     * @param defaultRequestTimeout     le timemout par defaut des requêtes soumis à la PAT en milliseconde
     * @param mapServiceRequestTimeout  les services avec un timeout sur les requetes particulier
     * @param defaultConnectTimeout     le timemout par defaut de connexion à la PAT en milliseconde
     * @param mapServiceConnectTimeout  les services avec un connect timeout sur les requetes particulier
     * @param traceUD32Dossier          le dossier où seront écrites les traces UD32
     * @param trim                      active le trim() sur les valeurs de renvoi
     */
    private Parametres(String url, String authappRepcles, String authappUser, String authappPass, List<String> fichiersConf, // NOSONAR
								Charset defaultCharset, Map<String,Charset>  mapServiceCharset,
								Integer defaultRequestTimeout, Map<String,Integer> mapServiceRequestTimeout,
								Integer defaultConnectTimeout, Map<String,Integer> mapServiceConnectTimeout, String traceUD32Dossier, boolean trim) {


        // The checks run in this order: url, key folder, user, password, XML files. The first one
        // that fails throws PropertiesException, and no instance is created.
        if (url != null && !url.isEmpty()) {
            try {
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                throw new PropertiesException("L'URL [" + url + "] est malformée");
            }
        } else {
            throw new PropertiesException("l'url de la PAT est obligatoire");
        }

        if (authappRepcles != null && !authappRepcles.isEmpty()) {
            // The key folder must exist as a directory when the object is built.
            if (!new File(authappRepcles).isDirectory()) {
                throw new PropertiesException("Le répertoire [" + authappRepcles + "] est innacessible");
            } else {
                this.authappRepcles = authappRepcles;
            }
        } else {
            throw new PropertiesException("le dossier de répertoire de la clé privé Authapp est obligatoire");
        }

        if (authappUser != null && !authappUser.isEmpty()) {
            this.authappUser = authappUser;
        } else {
            throw new PropertiesException("l'utilisateur de la clé privé Authapp est obligatoire");
        }

        if (authappPass != null && !authappPass.isEmpty()) {
            this.authappPass = authappPass;
        } else {
            throw new PropertiesException("le mot de passe de la clé privé Authapp est obligatoire");
        }

        if (fichiersConf != null && !fichiersConf.isEmpty()) {
            // The list is copied, so later changes to the caller's list have no effect here.
            this.fichiersConf =new ArrayList<>(fichiersConf);
        } else {
            throw new PropertiesException("Il manque un parametrage des fichiers XML (SERVICE.conf ou SERVICE.conf_<n>)");
        }

        this.defaultCharset = (defaultCharset != null ? defaultCharset : CHARSET_DEFAULT) ;
        
        // The maps are kept as given, not copied. The changeService methods write into them, and
        // the caller's map sees those changes.
        this.mapServiceCharset = mapServiceCharset != null ? mapServiceCharset : new HashMap<>();
        
        this.defaultRequestTimeout = (defaultRequestTimeout != null ? defaultRequestTimeout : TIMEOUT_DEFAULT) ;
        this.defaultConnectTimeout = (defaultConnectTimeout != null ? defaultConnectTimeout : TIMEOUT_DEFAULT) ;

        
        this.mapServiceRequestTimeout = mapServiceRequestTimeout != null ? mapServiceRequestTimeout : new HashMap<>();
        this.mapServiceConnectTimeout = mapServiceConnectTimeout != null ? mapServiceConnectTimeout : new HashMap<>();

        
        // Traces are on only when a folder is given and it exists as a directory.
        if (traceUD32Dossier != null && !traceUD32Dossier.isEmpty()) {
        	if (!new File(traceUD32Dossier).isDirectory()) {
        		this.traceUD32 = false;
            	this.traceUD32Dossier = null;
            	LOG.warn("+++++> Le dossier de traces UD32 [" + traceUD32Dossier + "] n'existe pas - désactivation des traces : verifiez votre configuration !!");
        	} else {
        		this.traceUD32 = true; 
        		this.traceUD32Dossier = traceUD32Dossier;
        	}
        } else {
        	this.traceUD32 = false; 
        	this.traceUD32Dossier = null;
        }


        this.trim = trim;

    }


    /**
     * Charge les fichiers properties.
     *
     * @param fileNamePatClient le patclient
     * @param fileNamePatAppli  le patappli
     * @return les propriétés chargée.
     * @throws PropertiesException un fichier n'est pas trouvable ou pas accessible
     */
    private static Properties load(String fileNamePatClient, String fileNamePatAppli) {

        // The patclient file is read first so that patappli values can override it.
        Properties properties = new Properties();

        /* Chargement du fichier patclient */
        try (InputStream filePatClient = getInputStream(fileNamePatClient)) {
            if (filePatClient != null) {
                properties.load(filePatClient);
            } else {
                // A missing patclient file is an error, but a missing patappli file is just
                // ignored.
                throw new PropertiesException(String.format("Le fichier [%s] n'est pas trouvable", fileNamePatClient));
            }
        } catch (IOException e) {
            throw new PropertiesException(String.format("Le fichier [%s] n'est pas accessible : %s", fileNamePatClient,
                                                        e.getMessage()));
        }

        /* Chargement du fichier patappli */
        try (InputStream filePatAppli = getInputStream(fileNamePatAppli)) {
            if (filePatAppli != null) {
                Properties propertiesxml = new Properties();
                propertiesxml.load(filePatAppli);
                properties.putAll(propertiesxml);
            }
        } catch (IOException e) {
            throw new PropertiesException(String.format("Le fichier [%s] n'est pas accessible : %s", fileNamePatAppli,
                                                        e.getMessage()));
        }

        return properties;
    }

    /**
     * retourne un InputStream, pour l'accès d'un nom de fichier.
     * @param filename : le nom du fichier
     * @return l'objet InputStream correspondant
     */
    private static InputStream getInputStream(String filename) {

        // The file system path is tried first, then this class's class loader, then the system
        // class loader. The result is null when none of them finds the file.
        InputStream fis = null;
        try {
            fis = new FileInputStream(filename);
        } catch (FileNotFoundException e) {
            ClassLoader classLoader = Parametres.class.getClassLoader();
            if (classLoader != null) {
                fis = classLoader.getResourceAsStream(filename);
            }
            if (fis == null) {
                fis = ClassLoader.getSystemResourceAsStream(filename);
            }
        }
        return fis;
    }


    /**
     * Retourne vrai.
     *
     * @return le retour
     */
    public boolean isSecured() {
        return true;
    }


    /**
     * Renvoi la liste des fichiers de conf de PAT.
     *
     * @return la liste
     */
    public List<String> getFichiersConf() {
        // This is a read-only view of the internal copy.
        return Collections.unmodifiableList(fichiersConf);
    }

    public URL getUrl() {
        return url;
    }

    public String getAuthAppRepcles() {
        return authappRepcles;
    }

    public String getAuthAppUser() {
        return authappUser;
    }

    public String getAuthAppPass() {
        return authappPass;
    }

    public boolean isTrim() {
        return trim;
    }
    
    public boolean isTraceUD32On() {
        return traceUD32;
    }
    
    public String getTraceUD32Dossier() {
        return traceUD32Dossier;
    }
    
    /**
     * retourne le charset par defaut des charges utiles.
     *
     * @return Charset
     * 
     */
    public Charset getDefaultCharset() {
		return defaultCharset;
	}


	/**
	 * retourne le charset pour un service donné ou le charset par defaut si le service n'a pas été trouvé.
	 *
	 * @return l'encodage du service (si trouvé sinon encodage par defaut)
	 * @param servicename : nom du service
	 * 
	 */
	public synchronized Charset getServiceCharset(String servicename) {
		// getOrDefault returns the default only when the key is absent. A service stored with a
		// null charset gives null.
		return mapServiceCharset.getOrDefault(servicename, getDefaultCharset());
	}

	/**
	 * change yhe charset pour un service donné.
	 *
	 * @param servicename : nom du service
	 * @param charset : le nouveau charset en cours
	 */
	public synchronized void changeServiceCharset(String servicename, Charset charset ) {
		// Changes apply to every caller of the singleton from then on.
		mapServiceCharset.put(servicename, charset);
	}


	/**
	 * retourne la valeur du timemout par defaut des requêtes soumis à la PAT en milliseconde.
	 *
	 * @return le timeout (ms)
	 */
	public Integer getDefaultRequestTimeout() {
		return defaultRequestTimeout;
	}


	/**
	 * retourne la valeur du timeout de la requete pour un service donné.
	 *
	 * @return le timeout requete pour le nom du service fourni sinon le timeout requete par defaut   
	 * 
	 * @param servicename : nom du service
	 */
	public synchronized Integer getServiceRequestTimeout(String servicename) {
		// A service stored with a null value gives null, not the default timeout.
		return mapServiceRequestTimeout.getOrDefault(servicename, getDefaultRequestTimeout());
	}
	
	/**
	 * change de manière dynamique le timeout de la requete pour le service donné.
	 *
	 * @param servicename : nom du service
	 * @param requesttimeout : la valeur (ms)
	 */
	public synchronized void changeServiceRequestTimeout(String servicename, Integer requesttimeout) {
		mapServiceRequestTimeout.put(servicename, requesttimeout);
	}


	/**
	 * retourne la valeur par defaut du timemout par defaut de connexion à la PAT en milliseconde.
	 *
	 * @return le timeout (ms)
	 * 
	 */
	public Integer getDefaultConnectTimeout() {
		return defaultConnectTimeout;
	}

	/**
	 * retourne le timeout de la connection pour un service donné.
	 *
	 * @return le timeout connexion pour le nom du service fourni sinon le timeout connexion par defaut   
	 * 
	 * @param servicename : nom du service
	 */
	public synchronized Integer geServiceConnectTimeout(String servicename) {
		// A service stored with a null value gives null, not the default timeout.
		return mapServiceConnectTimeout.getOrDefault(servicename, getDefaultConnectTimeout());
	}
	
	/**
	 * change de manière dynamique le timeout de la connexion pour le service donné.
	 *
	 * @param servicename : nom du service
	 * @param connecttimeout : la valeur (ms)
	 */
	public synchronized void changeServiceConnectTimeout(String servicename, Integer connecttimeout) {
		mapServiceConnectTimeout.put(servicename, connecttimeout);
	}	
	
}
