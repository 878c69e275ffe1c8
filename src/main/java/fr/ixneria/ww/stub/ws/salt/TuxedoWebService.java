/*
 * Builds JAX-WS proxies for the SFRService port, using a WSDL found on the classpath. The static
 * block resolves the WSDL URL once, when the class loads. Each constructor hands either a
 * caller-supplied WSDL URL and service name, or these defaults, to Service. The getSFRService
 * methods then ask the Service for a port typed as SFRServicePortType under the SFRService port
 * name.
 */
package fr.ixneria.ww.stub.ws.salt;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the TuxedoWebService, loading its WSDL from the classpath.
 */
@WebServiceClient(name = "TuxedoWebService", 
		wsdlLocation = "classpath:/wsdl/server/SALT_DonneesEchangeSFR/v1.0/SALT_DonneesEchangeSFR_v1.0.wsdl", 
		targetNamespace = "http://www.ixneria.fr/sfr/DonneesEchangeSFR/v1")
public class TuxedoWebService
    extends Service
{

    /**
     * Stays null when neither classpath lookup finds the WSDL, and the default constructors then
     * pass that null to Service.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://www.ixneria.fr/sfr/DonneesEchangeSFR/v1", "TuxedoWebService");
    /**
     * Names the port inside the service, not the service itself, so it must match a port in the
     * WSDL.
     */
    public final static QName SFRService = new QName("http://www.ixneria.fr/sfr/DonneesEchangeSFR/v1", "SFRService");
    static {
    	// Try the absolute resource path first, then the relative one
    	URL url = TuxedoWebService.class.getClassLoader().getResource(
    			"/wsdl/server/SALT_DonneesEchangeSFR/v1.0/SALT_DonneesEchangeSFR_v1.0.wsdl");
    	// ClassLoader resource names are normally written without a leading slash, so the first
    	// lookup can miss; the relative name is tried next.
    	if (url == null) {
    		url = TuxedoWebService.class.getClassLoader().getResource(
    				"wsdl/server/SALT_DonneesEchangeSFR/v1.0/SALT_DonneesEchangeSFR_v1.0.wsdl");
    	}
        WSDL_LOCATION = url;
        // A missing WSDL is only logged, so class loading still succeeds.
        if (WSDL_LOCATION == null) {
        	Logger.getLogger(TuxedoWebService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "classpath:/wsdl/server/SALT_DonneesEchangeSFR/v1.0/SALT_DonneesEchangeSFR_v1.0.wsdl");
        }
    }

    public TuxedoWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public TuxedoWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TuxedoWebService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public TuxedoWebService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public TuxedoWebService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public TuxedoWebService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SFRServicePortType
     */
    @WebEndpoint(name = "SFRService")
    public SFRServicePortType getSFRService() {
        return super.getPort(SFRService, SFRServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SFRServicePortType
     */
    @WebEndpoint(name = "SFRService")
    public SFRServicePortType getSFRService(WebServiceFeature... features) {
        return super.getPort(SFRService, SFRServicePortType.class, features);
    }

}
