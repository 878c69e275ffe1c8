package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the fr.ixneria.ww.stub.ws.salt package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fr.ixneria.ww.stub.ws.salt
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DonneesEchangeSFRService }
     * 
     */
    public DonneesEchangeSFRService createDonneesEchangeSFRService() {
        // Each create method returns a new, empty instance with every field set to null. The
        // caller has to fill in the required elements before marshalling.
        return new DonneesEchangeSFRService();
    }

    /**
     * Create an instance of {@link Fml32DonneesEchangeSFRServiceIn }
     * 
     */
    public Fml32DonneesEchangeSFRServiceIn createFml32DonneesEchangeSFRServiceIn() {
        return new Fml32DonneesEchangeSFRServiceIn();
    }

    /**
     * Create an instance of {@link DonneesEchangeSFRServiceResponse }
     * 
     */
    public DonneesEchangeSFRServiceResponse createDonneesEchangeSFRServiceResponse() {
        return new DonneesEchangeSFRServiceResponse();
    }

    /**
     * Create an instance of {@link Fml32DonneesEchangeSFRServiceOut }
     * 
     */
    public Fml32DonneesEchangeSFRServiceOut createFml32DonneesEchangeSFRServiceOut() {
        return new Fml32DonneesEchangeSFRServiceOut();
    }

    /**
     * Create an instance of {@link DonneesEchangeSFRServiceFault }
     * 
     */
    public DonneesEchangeSFRServiceFault createDonneesEchangeSFRServiceFault() {
        return new DonneesEchangeSFRServiceFault();
    }

    /**
     * Create an instance of {@link Fml32DonneesEchangeSFRServiceErr }
     * 
     */
    public Fml32DonneesEchangeSFRServiceErr createFml32DonneesEchangeSFRServiceErr() {
        // This error type is reachable from the JAXB context because the port type lists this
        // factory in @XmlSeeAlso.
        return new Fml32DonneesEchangeSFRServiceErr();
    }

}
