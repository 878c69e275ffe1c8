/*
 * Calls a remote service through CallWSSaltService, using the service name fixed at construction,
 * and returns its response. When the UD32 trace parameter is on, doTheJob then writes both the
 * request and the response with one shared timestamp into the configured trace folder. The two
 * toString helpers pass 0 to the given object's own formatter and return its result.
 */
package com.ixvitix.pat.service.sfr.facade;

import com.ixvitix.pat.infra.exceptions.BusinessException;
import com.ixvitix.pat.infra.exceptions.TechnicalException;
import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.pat.SFR.SFRResponse;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.facade.CallWSSaltService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Class ServiceSfr. Appel du service SALT SFR, avec trace UD32 optionnelle.
 *
 */
public class ServiceSfr {

  private static final LogObject logger = LogObject.getLogObject();

  /**
   * Day-month-year, then hour-minute-second-millisecond, joined only by hyphens and one
   * underscore, with no spaces or colons.
   */
  private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy_HH-mm-ss-SSS");

  /**
   * Set once by the constructors and handed to every CallWSSaltService that doTheJob creates.
   */
  private String serviceName = null;

  /**
   * ServiceSfr.
   *
   * @param newServiceName newServiceName
   */
  public ServiceSfr(final String newServiceName) {
    if (logger.isDebugEnabled()) {
      logger.debug("> ServiceClient.ServiceClient() : instanciation service=" + newServiceName);
    }

    this.serviceName = newServiceName;
    logger.debug("ServiceClient ServiceClient() : instanciation - FIN");
  }

  /**
   * ServiceSfr.
   *
   * @param newServiceName    newServiceName
   * @param newServiceVersion newServiceVersion
   */
  public ServiceSfr(final String newServiceName, final String newServiceVersion) {
    this(newServiceName);
  }

  /**
   * doTheJob.
   *
   * @param request request
   * @return SFRResponse
   * @throws TechnicalException   TechnicalException
   * @throws BusinessException    BusinessException
   * @throws ChampNotFoundException ChampNotFoundException
   */
  public SFRResponse doTheJob(final SFRRequest request)
    throws TechnicalException, BusinessException, ChampNotFoundException {

    logger.info("ServiceSFR_doTheJob");

    SFRResponse sfrResponse = null;

    // A new caller is built on each call, so no request state is kept between calls.
    final CallWSSaltService wsSaltServ = new CallWSSaltService(request, this.serviceName);

    // If this call throws, the exception propagates and no trace is written.
    sfrResponse = wsSaltServ.getResponse();

    if (Parametres.getInstance().isTraceUD32On()) {
      logger.debug("trace en ud32");
      // Computed once so the request and response traces carry the same timestamp and can be
      // matched.
      final String timestamp = LocalDateTime.now().format(DATE_TIME_FORMATTER);
      request.toUd32(timestamp, Parametres.getInstance().getTraceUD32Dossier());
      sfrResponse.toUd32(timestamp, Parametres.getInstance().getTraceUD32Dossier());
    }

    return sfrResponse;
  }

  /**
   * toStringT.
   *
   * @param t SFRT
   * @return String
   */
  public String toStringT(final SFRT t) {
    return t.toStringT(0);
  }

  /**
   * toStringD.
   *
   * @param d SFRD
   * @return String
   */
  public String toStringD(final SFRD d) {
    return d.toStringD(0);
  }
}
