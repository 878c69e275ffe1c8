/*
 * Serves the SFR SOAP operation on the server side. JAX-WS binds it to the SFRServicePortType
 * contract and to the WSDL loaded from the classpath, and hands each request over as an already
 * unmarshalled inbound buffer.
 */
package fr.ixneria.ww.stub.ws.salt;

import java.util.logging.Logger;

import javax.jws.WebService;

@WebService(serviceName = "TuxedoWebService", portName = "SFRService", targetNamespace = "http://www.ixneria.fr/sfr/DonneesEchangeSFR/v1", wsdlLocation = "classpath:/wsdl/server/SALT_DonneesEchangeSFR/v1.0/SALT_DonneesEchangeSFR_v1.0.wsdl", endpointInterface = "fr.ixneria.ww.stub.ws.salt.SFRServicePortType")
public class SFRServiceImpl implements SFRServicePortType {

    private static final Logger LOG = Logger.getLogger(SFRServiceImpl.class.getName());
    public SFRServiceImpl(){        
    }
    
    public fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceOut donneesEchangeSFRService(fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceIn inbuf) throws DonneesEchangeSFRServiceError { 
        // Logs every call at INFO, then writes the inbound object to standard output through its
        // toString.
        LOG.info("Executing operation donneesEchangeSFRService");
        System.out.println(inbuf);
        fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceOut _return = null;
        return _return;
    }

}
