/**
 * Binds this package's JAXB types to the SALT typedef namespace with qualified elements.
 */
@XmlSchema(namespace = "urn:pack.donneesEchangeSFRService_typedef.salt11", elementFormDefault = XmlNsForm.QUALIFIED)
package fr.ixneria.ww.stub.ws.salt;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
