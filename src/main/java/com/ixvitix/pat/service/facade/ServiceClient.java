/*
 * Runs one call of a named, versioned service: the constructor checks that the service exists in
 * the ServiceRepository, getRequestInstance hands out a ServiceRequest to fill, and doTheJob turns
 * that request into an SFRRequest, sends it through CallWSSaltService, optionally writes both
 * messages as UD32 traces, and converts the SFRResponse back into a ServiceResponse. The name,
 * version and key are fixed at construction and shared by every request and response the client
 * builds. Known service exceptions are logged and rethrown unchanged; in the constructor any other
 * exception is wrapped in a TechnicalException.
 */
package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.exceptions.BusinessException;
import com.ixvitix.pat.infra.exceptions.TechnicalException;
import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.pat.SFR.SFRResponse;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.exception.ParsingException;
import com.ixvitix.pat.service.exception.PropertiesException;
import com.ixvitix.pat.service.exception.ServiceDuplicatedException;
import com.ixvitix.pat.service.exception.ServiceNotFoundException;
import com.ixvitix.pat.service.exception.ServiceRequestEmptyException;
import com.ixvitix.pat.service.exception.ServiceRequestNotFoundException;
import com.ixvitix.pat.service.exception.TrameMalformedException;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ServiceClient {
	private static final LogObject LOG = LogObject.getLogObject();
	/**
	 * Day-month-year, then hour-minute-second-millis, using only hyphens and one underscore; one
	 * value is computed per call and reused for both traces.
	 */
	private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm-ss-SSS");
	private static final String MSG_CONSTRUCTOR = "ServiceClient.ServiceClient()";
	private static final String MSG_DOTHEJOB = "ServiceClient_doTheJob";
	private static final String MSG_GETREQ = "ServiceClient.getRequestInstance()";
	private static final String MSG_GETRESP = "ServiceClient.getResponseInstance()";
	private static final String MSG_DOTHEREQUEST = "ServiceClient.doTheRequest()";
	private static final String MSG_DOTHERESPONSE = "ServiceClient.doTheResponse()";

	/**
	 * Key derived by Function.getServiceNameKey from name and version, used for the repository
	 * existence check.
	 */
	private final String serviceNameKey;
	private final String serviceName;
	private final String serviceVersion;
	private final ServiceRepository repository;
	private final Parametres parametres;

	/**
	 * A null or empty name is rejected before the repository is touched; an unknown name/version
	 * pair then fails with ServiceNotFoundException carrying the key, so a constructed client
	 * always refers to a service the repository knows. Parametres is fetched before the try, so a
	 * failure there is not wrapped.
	 */
	public ServiceClient(String newServiceName, String newServiceVersion) throws TechnicalException, ServiceDuplicatedException, ServiceNotFoundException, ParsingException  {
		// Contruit le service à partir de son nom et de sa version
		if (LOG.isDebugEnabled()) {
			LOG.debug("> " + MSG_CONSTRUCTOR + " : instanciation service=" + newServiceName + " version=" + newServiceVersion);
		}
		parametres = Parametres.getInstance();

		try {
			if (newServiceName == null || newServiceName.isEmpty()) {
				LOG.error(MSG_CONSTRUCTOR + " : invalid service name " + newServiceName);
				throw new ServiceNotFoundException(newServiceName);
			}

			serviceName = newServiceName;
			serviceVersion = newServiceVersion;
			serviceNameKey = Function.getServiceNameKey(newServiceName, newServiceVersion);
			repository = ServiceRepository.getInstance();

			if (!repository.isServiceExist(serviceNameKey)) {
				LOG.error(MSG_CONSTRUCTOR + " : service not found " + newServiceName + "/" + newServiceVersion);
				throw new ServiceNotFoundException(serviceNameKey);
			}
			LOG.debug(MSG_CONSTRUCTOR + " : instanciation - FIN");
		} catch (ServiceDuplicatedException | ServiceNotFoundException | ParsingException | PropertiesException e){
			LOG.error(MSG_CONSTRUCTOR + " : " + e.getClass().getSimpleName() + " :", e);
			throw e;
		} catch(Exception e)  {
			LOG.error(MSG_CONSTRUCTOR + " : Exception ", e);
			throw new TechnicalException(e.getMessage());
		}
	}

	/**
	 * The SFRRequest is built and validated first, so an empty request fails before any web
	 * service call; the optional trace step runs between the call and the conversion.
	 */
	public ServiceResponse doTheJob(ServiceRequest request) throws TechnicalException, ServiceNotFoundException, ServiceDuplicatedException, BusinessException, ChampNotFoundException, TrameMalformedException, ParsingException, ServiceRequestNotFoundException, ServiceRequestEmptyException  {
		LOG.info(MSG_DOTHEJOB);
		SFRRequest sfrReq = makeSFRRequest(request);
		//Appel WS
		CallWSSaltService wsSaltServ = new CallWSSaltService(sfrReq, serviceName);
		SFRResponse sfrResponse = wsSaltServ.getResponse();
		// Request and response traces are written with the same timestamp into the configured
		// folder, so the two traces of one call carry the same value.
		if (parametres.isTraceUD32On()) {
			LOG.debug("trace en ud32");
			String timestamp = LocalDateTime.now().format(DATE_TIME_FORMATTER);
			sfrReq.toUd32(timestamp, parametres.getTraceUD32Dossier());
			sfrResponse.toUd32(timestamp, parametres.getTraceUD32Dossier());
		}
		//Conversion SFR -> Service
		return makeServiceResponse(sfrResponse);
	}

	/**
	 * Returns a new request for this client's name and version on each call; the caller fills it
	 * and passes it to doTheJob.
	 */
	public ServiceRequest getRequestInstance() throws ServiceNotFoundException, ServiceDuplicatedException, ServiceRequestNotFoundException, ParsingException {
		LOG.debug("> " + MSG_GETREQ);

		try {
			return new ServiceRequest(serviceName, serviceVersion);
		} catch (ServiceDuplicatedException | ServiceNotFoundException | ParsingException | ServiceRequestNotFoundException | PropertiesException e){
			LOG.error("  " + MSG_GETREQ + " : " + e.getClass().getSimpleName() + " :", e);
			throw e;
		}
	}

	/**
	 * Called by makeServiceResponse to wrap the SFRT/SFRD pair returned by the web service;
	 * PropertiesException is listed only so it gets logged before rethrow.
	 */
	ServiceResponse getResponseInstance(SFRT T, SFRD D) throws ServiceDuplicatedException, ParsingException {
		LOG.debug("> " + MSG_GETRESP);

		try {
			return new ServiceResponse(serviceName, serviceVersion, T, D);
		} catch (ServiceDuplicatedException | ParsingException | PropertiesException e) {
			LOG.error("  " + MSG_GETRESP + " : " + e.getClass().getSimpleName() + " : ", e);
			throw e;
		}
	}

	/**
	 * Turns a filled ServiceRequest into an SFRRequest; ServiceRequestEmptyException is thrown
	 * whenever isNewChamps is true, and also when both cles and datas are empty, so only a request
	 * with isNewChamps false and at least one CLE or DATA entry reaches pliage and the SFRRequest
	 * constructor.
	 */
	private SFRRequest makeSFRRequest(ServiceRequest request) throws ServiceNotFoundException, ChampNotFoundException, ServiceRequestNotFoundException, ServiceRequestEmptyException {
		LOG.debug("> " + MSG_DOTHEREQUEST);
		//enregistrer les derniers champs à configurer
		if (! request.isNew())
			request.push();
		//Servir les champs
		String msgLog = "  " + MSG_DOTHEREQUEST + " : call service " + request.getT().getXXX_SFR_NOM() + " ";
		String msgErr = MSG_DOTHEREQUEST + " : Tentative d'execution du service [" + request.getT().getXXX_SFR_NOM() + "] ";
		// Both branches throw; they differ only in the message, which tells whether the CLE/DATA
		// lists were empty too.
		if (request.isNewChamps()) {
			if (request.cles.isEmpty() && request.datas.isEmpty()) {
				LOG.error(msgLog + "with empty request and no CLE/DATA");
				throw new ServiceRequestEmptyException(msgErr + "avec un Request dont les champs SFR sont vides ainsi que les CLE/DATA !");
			} else {
				LOG.error(msgLog + "with empty request");
				throw new ServiceRequestEmptyException(msgErr + "avec un Request dont les champs SFR sont vides !");
			}
		} else {
			// With isNewChamps false the request still needs at least one entry in cles or datas.
			if (request.cles.isEmpty() && request.datas.isEmpty()) {
				LOG.error(msgLog + "with no CLE/DATA");
				throw new ServiceRequestEmptyException(msgErr + "avec un Request dont les champs CLE/DATA sont vides !");
			}

		}
		request.pliage();

		//Voir Trace
		if (LOG.isEnabledFor("INFO")) {
			LOG.info("  " + MSG_DOTHEREQUEST + " : marshalling request");
			LOG.info("  " + MSG_DOTHEREQUEST + " : TRAME=" + request.toTrame(1));
		}

		// A null or empty application code falls back to the user.name system property, or to an
		// empty string when that property is absent.
		if (request.getT().getXXX_APP_COD() == null || request.getT().getXXX_APP_COD().equals("")) {
			String username = System.getProperty("user.name");
			request.getT().setXXX_APP_COD(username == null ? "" : username);
		}
		// Built after every change to T above, including the defaulted application code.
		SFRRequest requestSFR = new SFRRequest(request.getD(), request.getT());

		if (LOG.isEnabledFor("INFO")) {
			LOG.info("  " + MSG_DOTHEREQUEST + " : request=" + request.toString(1, "\t"));
		}

		return requestSFR;
	}

	/**
	 * Wraps the web service pair into a ServiceResponse, copies the urcode without checking it,
	 * then runs depliage on the result.
	 */
	private ServiceResponse makeServiceResponse(SFRResponse reponseSFR) throws ServiceNotFoundException, ServiceDuplicatedException, ChampNotFoundException, TrameMalformedException, ParsingException {
		ServiceResponse response = null;
		SFRT T = reponseSFR.getSFRT();
		SFRD D = reponseSFR.getSFRD();
		response = getResponseInstance(T, D);
		response.setUrcode(reponseSFR.getUrcode());

		LOG.info("  " + MSG_DOTHERESPONSE + " : response" + response.toString(1, "\t"));
		// fromTrame(1) is called while this message is built, so it runs whatever the log level,
		// and it runs before depliage; removing or guarding this line would stop that call.
		LOG.info("  " + MSG_DOTHERESPONSE + " : unmarshalling response " + response.fromTrame(1));
		//Dépliage
		response.depliage();

		return response;
	}
}
