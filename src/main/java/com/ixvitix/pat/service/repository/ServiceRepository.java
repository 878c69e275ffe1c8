/*
 * Loads the service definitions once and keeps them as field templates keyed by service name and
 * version. getInstance builds the singleton on first use. Its constructor reads each configuration
 * file listed by Parametres, from the file system or else the classpath, and unmarshals it with
 * JAXB; init then turns each SERVICE into a Service whose Request and Response hold Champs built
 * from the CHAMP elements. The clone methods return value-free copies of a stored group, while
 * getService returns the stored Service itself.
 */
package com.ixvitix.pat.service.repository;

import com.ixvitix.pat.client.tools.jaxb.ObjectFactory;
import com.ixvitix.pat.client.tools.jaxb.SERVICES;
import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ParsingException;
import com.ixvitix.pat.service.exception.PropertiesException;
import com.ixvitix.pat.service.exception.ServiceDuplicatedException;
import com.ixvitix.pat.service.exception.ServiceNotFoundException;
import com.ixvitix.pat.service.exception.ServiceRequestNotFoundException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class ServiceRepository {

    private static final LogObject LOG = LogObject.getLogObject();
    /**
     * Read when the singleton is built; supplies the list of files and each service's charset.
     */
    private final Parametres parametres = Parametres.getInstance();
    /**
     * Keyed by Function.getServiceNameKey(name, version); one map spans all configuration files,
     * so each name and version pair may appear only once overall.
     */
    private final Map<String, Service> repository = new HashMap<String, Service>();
    private static ServiceRepository singleton = null;

    /**
     * The null check and the construction run under the class lock, so at most one instance is
     * stored. If the constructor throws, singleton stays null and the next call retries the whole
     * load.
     */
    public static ServiceRepository getInstance() throws ServiceDuplicatedException, ParsingException {
        synchronized (ServiceRepository.class) {
            if (singleton == null) {
                singleton = new ServiceRepository();
            }
        }
        return singleton;
    }

    /**
     * Files are handled in list order, each parsed completely before init adds its services, so
     * one failing file aborts the load even when the earlier files were fine.
     */
    private ServiceRepository() throws ServiceDuplicatedException, ParsingException {
        InputStream servicesFile = null;
        SERVICES jaxbServices = null;

        LOG.info("Chargement des services executables");
        // chargement des services executables de chaque fichier de configuration via JAXB
        for (String fichierConf : parametres.getFichiersConf()) {
            try {
                // FileNotFoundException is an IOException, so a path missing on disk falls through
                // to the classpath lookups below.
                servicesFile = new FileInputStream(fichierConf); // chemin sur le systeme de fichiers
            } catch (IOException e) {
                // sinon recherche dans le classpath
                ClassLoader classLoader = getClass().getClassLoader();
                // getClassLoader may return null for classes loaded by the bootstrap loader, so
                // the system class loader is tried next.
                if (classLoader != null) {
                    servicesFile = classLoader.getResourceAsStream(fichierConf);
                }
                if (servicesFile == null) {
                    servicesFile = ClassLoader.getSystemResourceAsStream(fichierConf);
                }
                if (servicesFile == null) {
                    throw new PropertiesException("le fichier des services XML [" + fichierConf + "] est inaccessible !");
                }
            }
            // InputStreamReader without a charset decodes with the platform default;
            // try-with-resources closes the reader, and the stream with it, whether unmarshalling
            // succeeds or fails.
            try (final InputStreamReader reader = new InputStreamReader(servicesFile)) {
                final JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
                final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
                // The cast expects SERVICES as the root element; any JAXBException is reported as
                // a ParsingException naming the file.
                jaxbServices = (SERVICES) jaxbUnmarshaller.unmarshal(reader);
            } catch (JAXBException e) {
                throw new ParsingException("le fichier des services XML [" + fichierConf + "] n'est pas valide !");
            } catch (IOException e) {
                throw new PropertiesException("erreur de fermeture du fichier des services XML [" + fichierConf + "] !");
            }
            init(jaxbServices);
        }
        LOG.info("fin du chargement des services executables");
        // The guard skips building the full repository dump when debug logging is off.
        if (LOG.isDebugEnabled()) {
            LOG.debug(toString());
        }
    }

    /**
     * @throws ServiceDuplicatedException si un service est déclaré deux fois
     */
    private void init(SERVICES jaxbServices) throws ServiceDuplicatedException, ParsingException {

        String nomServiceKey = null;
        Service service = null;
        Request request = null;
        Response response = null;


        // boucler sur jaxServices pour remplir l'objet definitif de type HashMap
        for (final SERVICES.SERVICE jaxbService : jaxbServices.getSERVICE()) {
            // One charset per service name, shared by every field of that service's request and
            // response and used later when the fields are padded.
            final Charset encoding = parametres.getServiceCharset(jaxbService.getNom());
            // clef de la hashmap <nom#version>
            nomServiceKey = Function.getServiceNameKey(jaxbService.getNom(), jaxbService.getVersion());
            // si la clef existe déjà, ça boume !!
            if (repository.containsKey(nomServiceKey)) {
                // Thrown before this service is stored; services already added from this file or
                // earlier files sit in the instance being built, which is then dropped.
                throw new ServiceDuplicatedException(nomServiceKey);
            }
            // preparation du service
            service = new Service();
            // transformer la requete d'xml vers Objet
            request = initREQUESTJAXB(jaxbService.getREQUEST(), encoding);
            // transformer la reponse d'xml vers Objet
            response = initRESPONSEJAXB(jaxbService.getRESPONSE(), encoding);
            // mettre à jour le service
            service.setRequest(request);
            service.setResponse(response);
            // mettre à jours du repository
            repository.put(nomServiceKey, service);
            LOG.info("chargement JAXB service : " + nomServiceKey);
        }
    }

    /**
     * Returns null when the SERVICE has no REQUEST element. CLE and DATA are each optional, and an
     * absent group leaves that field of the Request null. Each group's sumChampSize is the sum of
     * its declared widths, e.g. sizes "4" and "10" give 14; every size must parse as an int here.
     */
    private Request initREQUESTJAXB(final SERVICES.SERVICE.REQUEST jaxbRequest, final Charset encoding) {

        if (jaxbRequest == null) {
            return null;
        }
        final Request request = new Request();
        final Champs clef = new Champs();
        final Champs data = new Champs();
        Champ champ = null;
        SERVICES.SERVICE.REQUEST.CLE jaxbCle = jaxbRequest.getCLE();
        int totalSize = 0;

        if (jaxbCle != null) {
            for (final SERVICES.SERVICE.REQUEST.CLE.CHAMP jaxbChampCle : jaxbCle.getCHAMP()) {
                champ = new Champ(jaxbChampCle.getNom(), jaxbChampCle.getTaille(), encoding);
                // putChamp keeps the CHAMP order of the XML, which is the order the frame is built
                // and cut in.
                clef.putChamp(jaxbChampCle.getNom(), champ);
                totalSize += Integer.parseInt(jaxbChampCle.getTaille());
            }
            clef.setSumChampSize(totalSize);
            request.setCle(clef);
        }
        // DATA
        SERVICES.SERVICE.REQUEST.DATA jaxbData = jaxbRequest.getDATA();
        // Reset so that the DATA total does not include the CLE widths.
        totalSize = 0;
        if (jaxbData != null) {
            for (final SERVICES.SERVICE.REQUEST.DATA.CHAMP jaxbChampData : jaxbData.getCHAMP()) {
                champ = new Champ(jaxbChampData.getNom(), jaxbChampData.getTaille(), encoding);
                data.putChamp(jaxbChampData.getNom(), champ);
                totalSize += Integer.parseInt(jaxbChampData.getTaille());
            }
            data.setSumChampSize(totalSize);
            request.setData(data);
        }
        return request;
    }

    /**
     * Only the DATA group is read, so responses loaded here have no key group and cloneResponseCle
     * returns null for them.
     */
    private Response initRESPONSEJAXB(final SERVICES.SERVICE.RESPONSE jaxbResponse, final Charset encoding) throws ParsingException {

        if (jaxbResponse == null) {
            return null;
        }

        final Response response = new Response();
        final Champs data = new Champs();
        Champ champ = null;
        // DATA
        final SERVICES.SERVICE.RESPONSE.DATA jaxbData = jaxbResponse.getDATA();
        int totalSize = 0;
        if (jaxbData == null) {
            // A RESPONSE without DATA stops the whole load, whereas DATA is optional in a REQUEST.
            throw new ParsingException("Il manque une DATA dans le REQUEST d'un des services");
        } else {
            for (final SERVICES.SERVICE.RESPONSE.DATA.CHAMP jaxbChampData : jaxbData.getCHAMP()) {
                champ = new Champ(jaxbChampData.getNom(), jaxbChampData.getTaille(), encoding);
                data.putChamp(jaxbChampData.getNom(), champ);
                totalSize += Integer.parseInt(jaxbChampData.getTaille());
            }
            data.setSumChampSize(totalSize);
            response.setData(data);
        }
        return response;
    }


    /**
     * An unknown key throws ServiceNotFoundException and a service without a request throws
     * ServiceRequestNotFoundException, but a request without CLE gives null. The copy has null
     * values, isNew set to true and the template's sumChampSize, so callers can fill it without
     * touching the stored template.
     */
    public Champs cloneRequestCle(final String serviceNameKey) throws ServiceNotFoundException, ServiceRequestNotFoundException {
        Service service = Optional.ofNullable( repository.get(serviceNameKey) ).orElseThrow( ()->new ServiceNotFoundException(serviceNameKey) );
        Request request = Optional.ofNullable( service.getRequest() ).orElseThrow( ()->new ServiceRequestNotFoundException(serviceNameKey) );
        return Optional.ofNullable( request.getCle() ).map(Champs::copyNoValue).orElse(null);
    }

    public Champs cloneRequestData(final String serviceNameKey) throws ServiceNotFoundException, ServiceRequestNotFoundException {
        Service service = Optional.ofNullable( repository.get(serviceNameKey) ).orElseThrow( ()->new ServiceNotFoundException(serviceNameKey) );
        Request request = Optional.ofNullable( service.getRequest() ).orElseThrow( ()->new ServiceRequestNotFoundException(serviceNameKey) );
        return Optional.ofNullable( request.getData() ).map(Champs::copyNoValue).orElse(null);
    }

    /**
     * Unlike the request variants, a service without a response gives null rather than an
     * exception; only an unknown key throws.
     */
    public Champs cloneResponseCle(final String serviceNameKey) throws ServiceNotFoundException {

        Service service = Optional.ofNullable( repository.get(serviceNameKey) ).orElseThrow( ()->new ServiceNotFoundException(serviceNameKey) );
        Response response = service.getResponse();
        if (response == null)
            return null;
        return Optional.ofNullable( response.getCle() ).map(Champs::copyNoValue).orElse(null);

    }

    public Champs cloneResponseData(final String serviceNameKey) throws ServiceNotFoundException {
        Service service = Optional.ofNullable( repository.get(serviceNameKey) ).orElseThrow( ()->new ServiceNotFoundException(serviceNameKey) );
        Response response = service.getResponse();
        if (response == null)
            return null;
        return Optional.ofNullable( response.getData() ).map(Champs::copyNoValue).orElse(null);
    }


    /**
     * Expects a key already built by Function.getServiceNameKey, not a bare service name.
     */
    public boolean isServiceExist(final String serviceNameKey) {
        return repository.containsKey(serviceNameKey);
    }

    /**
     * Returns the stored Service, not a copy: it is the same object the clone methods copy from.
     */
    public Service getService(final String serviceName, final String serviceVersion) throws ServiceNotFoundException {
        final String serviceNameKey = Function.getServiceNameKey(serviceName,serviceVersion);
        return Optional.ofNullable(repository.get(serviceNameKey)).orElseThrow( ()->new ServiceNotFoundException(serviceNameKey) );
    }

    // DEBUG
    @Override
    public String toString() {
        return toString(0);
    }

    // DEBUG
    private String toString(int level) {

        final StringBuilder s = new StringBuilder(60);
        s.append(Function.fillWith(level) + "* SERVICE-REPOSITORY\n");
        // boucler sur les entries
        for (final Map.Entry<String, Service> entry : repository.entrySet()) {
            // affichage de la clef
            s.append(Function.fillWith(level + 1) + "- SERVICE[" + entry.getKey() + "]\n");
            // affichage de la valeur
            s.append(entry.getValue().toString(level + 2));
        }
        return s.toString();
    }
}
