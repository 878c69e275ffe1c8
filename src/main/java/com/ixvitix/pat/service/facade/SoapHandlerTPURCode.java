/*
 * Reads values from incoming SOAP messages and stores them through WsContextHolder.getContext():
 * the text of the first tpurcode header element and, for faults, the fault reason. Outgoing
 * messages pass through unread. Errors while reading are logged rather than thrown, and both
 * handle methods always return true, so message processing continues after a failure.
 */
package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.logging.LogObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.NodeList;

class SoapHandlerTPURCode implements SOAPHandler<SOAPMessageContext> {

	private static final LogObject LOG = LogObject.getLogObject();

	/**
	 * Header elements are matched on both the namespace and the local name of this QName.
	 */
	private static final QName TPURCODE_QNAME =
			new QName("http://www.oracle.com/tuxedo", "tpurcode");

	@Override
	public boolean handleMessage(final SOAPMessageContext context) {

		if (isOutbound(context)) {
			return true;
		}

		final SOAPMessage message = context.getMessage();

		try {
			handleTpurCode(message);
		} catch (SOAPException | IOException e) {
			LOG.error("Erreur dans handler SOAP " + SoapHandlerTPURCode.class.getSimpleName(), e);
		}

		return true;
	}

	/**
	 * Does the same as handleMessage, then records the fault reason. Both steps share one try
	 * block, so if reading the header throws, the reason is not recorded.
	 */
	@Override
	public boolean handleFault(final SOAPMessageContext context) {

		if (isOutbound(context)) {
			return true;
		}

		final SOAPMessage message = context.getMessage();

		try {
			handleTpurCode(message);
			handleFaultReason(message);
		} catch (SOAPException | IOException e) {
			LOG.error("Erreur dans handler SOAP " + SoapHandlerTPURCode.class.getSimpleName(), e);
		}

		return true;
	}

	/**
	 * Returns no header names, so this handler declares no headers it understands.
	 */
	@Override
	public Set<QName> getHeaders() {
		return null;
	}

	@Override
	public void close(final MessageContext context) {
		// Nothing is cleared here: CXF calls close() before the proxy call returns, and
		// CallWSSaltService.getResponse still has to read the context; it clears it itself.
	}

	/**
	 * A missing direction property counts as outbound, so such a message is left unread.
	 */
	private boolean isOutbound(final SOAPMessageContext context) {
		return Optional.ofNullable(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)).map(Boolean.class::cast).orElse(true);
	}

	/**
	 * In debug mode the whole message is written to memory just to log it. If the message has no
	 * SOAP header, the context is not updated at all; if the header lacks tpurcode, an empty
	 * string is stored.
	 */
	private void handleTpurCode(final SOAPMessage message) throws SOAPException, IOException {

		if (LOG.isDebugEnabled()) {
			final OutputStream out = new ByteArrayOutputStream();
			message.writeTo(out);
			LOG.debug("Reponse encoding: " + getMessageEncoding(message));
			LOG.debug("Reponse : " + out.toString());
		}

		if (message.getSOAPHeader() != null) {
			final String tpurcode =
					extractFirstHeader(message.getSOAPHeader(), TPURCODE_QNAME);
			WsContextHolder.getContext().tpurCode(tpurcode);
		}

	}

	private void handleFaultReason(final SOAPMessage message) throws SOAPException {

		if (message.getSOAPBody().getFault() != null) {
			// The reason text is requested in English; SAAJ returns null if the fault has no
			// reason text in that locale. A SOAP 1.1 fault has no reason texts, only its faultstring.
			final Locale locale = new Locale("en");
			// SOAP 1.1 is recognised by the namespace of the body element.
			final String faultReason = SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE.equals(message.getSOAPBody().getNamespaceURI())
					? message.getSOAPBody().getFault().getFaultString()
					: message.getSOAPBody().getFault().getFaultReasonText(locale);
			WsContextHolder.getContext().faultReason(faultReason);
		}

	}

	/**
	 * Searches every descendant of the header, not only its direct children, and returns the text
	 * of the first match in document order, or "" when none is found.
	 */
	private String extractFirstHeader(final SOAPHeader soapHeaderPart, final QName qName) {
		final NodeList nodeList = soapHeaderPart.getElementsByTagNameNS(qName.getNamespaceURI(), qName.getLocalPart());
		final String result;
		if (nodeList != null && nodeList.getLength() > 0) {
			result = nodeList.item(0).getTextContent();
		} else {
			result = "";
		}
		return result;
	}

	/**
	 * "<DEFAULT>" is logged when the message carries no charset property.
	 */
	private String getMessageEncoding(final SOAPMessage msg) throws SOAPException {
		return Optional.ofNullable(msg.getProperty(SOAPMessage.CHARACTER_SET_ENCODING)).map(Object::toString).orElse("<DEFAULT>");
	}
}
