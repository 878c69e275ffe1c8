package com.ixvitix.pat.client.tools.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ixvitix.pat.client.tools.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: com.ixvitix.pat.client.tools.jaxb
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link SERVICES }
   * 
   */
  public SERVICES createSERVICES() {
    // Each factory method returns a fresh, empty instance; its lists are created lazily and its
    // single-valued fields start as null.
    return new SERVICES();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE }
   * 
   */
  public SERVICES.SERVICE createSERVICESSERVICE() {
    // A SERVICE built here has no REQUEST or RESPONSE, although the schema requires both; the
    // caller must set them before marshalling.
    return new SERVICES.SERVICE();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.RESPONSE }
   * 
   */
  public SERVICES.SERVICE.RESPONSE createSERVICESSERVICERESPONSE() {
    // The DATA child starts null and is required by the schema.
    return new SERVICES.SERVICE.RESPONSE();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.RESPONSE.DATA }
   * 
   */
  public SERVICES.SERVICE.RESPONSE.DATA createSERVICESSERVICERESPONSEDATA() {
    // The CHAMP list is not created until getCHAMP() is first called.
    return new SERVICES.SERVICE.RESPONSE.DATA();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.REQUEST }
   * 
   */
  public SERVICES.SERVICE.REQUEST createSERVICESSERVICEREQUEST() {
    return new SERVICES.SERVICE.REQUEST();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.REQUEST.DATA }
   * 
   */
  public SERVICES.SERVICE.REQUEST.DATA createSERVICESSERVICEREQUESTDATA() {
    return new SERVICES.SERVICE.REQUEST.DATA();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.REQUEST.CLE }
   * 
   */
  public SERVICES.SERVICE.REQUEST.CLE createSERVICESSERVICEREQUESTCLE() {
    // A CLE and a DATA nested under REQUEST are distinct classes from RESPONSE.DATA, even though
    // their XML content is identical.
    return new SERVICES.SERVICE.REQUEST.CLE();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.RESPONSE.DATA.CHAMP }
   * 
   */
  public SERVICES.SERVICE.RESPONSE.DATA.CHAMP createSERVICESSERVICERESPONSEDATACHAMP() {
    return new SERVICES.SERVICE.RESPONSE.DATA.CHAMP();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.REQUEST.DATA.CHAMP }
   * 
   */
  public SERVICES.SERVICE.REQUEST.DATA.CHAMP createSERVICESSERVICEREQUESTDATACHAMP() {
    return new SERVICES.SERVICE.REQUEST.DATA.CHAMP();
  }

  /**
   * Create an instance of {@link SERVICES.SERVICE.REQUEST.CLE.CHAMP }
   * 
   */
  public SERVICES.SERVICE.REQUEST.CLE.CHAMP createSERVICESSERVICEREQUESTCLECHAMP() {
    // Request key fields use their own CHAMP class, so they cannot be put in a DATA list.
    return new SERVICES.SERVICE.REQUEST.CLE.CHAMP();
  }

}
