/*
 * Declares the one SOAP operation of the SFR service as a Java contract, which SFRServiceImpl
 * implements. XmlSeeAlso adds ObjectFactory to the JAXB context so the wrapper and buffer classes
 * it creates can be bound.
 */
package fr.ixneria.ww.stub.ws.salt;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.ixneria.fr/sfr/DonneesEchangeSFR/v1", name = "SFRServicePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface SFRServicePortType {

    // The request body is a donneesEchangeSFRService element holding inbuf, and the reply is
    // donneesEchangeSFRServiceResponse holding outbuf. All of them sit in the salt11 typedef
    // namespace, not the service namespace.
    @WebMethod(action = "donneesEchangeSFRService")
    @RequestWrapper(localName = "donneesEchangeSFRService", targetNamespace = "urn:pack.donneesEchangeSFRService_typedef.salt11", className = "fr.ixneria.ww.stub.ws.salt.DonneesEchangeSFRService")
    @ResponseWrapper(localName = "donneesEchangeSFRServiceResponse", targetNamespace = "urn:pack.donneesEchangeSFRService_typedef.salt11", className = "fr.ixneria.ww.stub.ws.salt.DonneesEchangeSFRServiceResponse")
    @WebResult(name = "outbuf", targetNamespace = "urn:pack.donneesEchangeSFRService_typedef.salt11")
    public fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceOut donneesEchangeSFRService(
        @WebParam(name = "inbuf", targetNamespace = "urn:pack.donneesEchangeSFRService_typedef.salt11")
        fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceIn inbuf
    ) throws DonneesEchangeSFRServiceError;
}
