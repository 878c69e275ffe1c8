/*
 * Lazily created singleton wrapping two Log4J loggers: "PAT" for application traces and
 * "TraceSecPAT" for security traces. The level methods all funnel into log(), which passes this
 * class name so Log4J reports the caller's location rather than this wrapper's. The PAT level can
 * be read or changed at runtime from strings. logSec builds a comma-separated line from a service
 * input record and the configured application user.
 */
package com.ixvitix.pat.infra.logging;

import com.ixvitix.pat.service.Parametres;

import fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceIn;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Gère les traces applicatives Log4J.
 * 
 * 
 */
public class LogObject {

  private static LogObject instance;

  /** Nom (complete) de cette classe */
  private static final String FQCN = LogObject.class.getName();

  /** Logger */
  private final Logger logger = Logger.getLogger("PAT");

  /** Logger de sécurité */
  private final Logger loggerSec = Logger.getLogger("TraceSecPAT");

  /**
   * Construction du singleton LogObject. <br />
   * Le singleton est une instance de la Class LogObject
   * 
   * @return le singleton de Class Logobject.
   */
  public synchronized static LogObject getLogObject() {
    // The static synchronized method locks on the class, so concurrent first calls create only one
    // instance.
    if (null == instance) {
      instance = new LogObject();
    }
    return instance;
  }

  public void error(String msg) {
    error(msg, null);
  }

  public void error(String msg, Throwable e) {
    log(msg, e, Level.ERROR);
  }

  public void warn(String msg) {
    warn(msg, null);
  }

  public void warn(String msg, Throwable e) {
    log(msg, e, Level.WARN);
  }

  public void info(String msg) {
    info(msg, null);
  }

  public void info(String msg, Throwable e) {
    log(msg, e, Level.INFO);
  }

  public void debug(String msg) {
    debug(msg, null);
  }

  public void debug(String msg, Throwable e) {
    log(msg, e, Level.DEBUG);
  }

  public boolean isDebugEnabled() {
    return logger.isDebugEnabled();
  }

  public boolean isEnabledFor(String lvl) {
    // Unrecognized names fall back to ERROR, so "verbose" checks whether ERROR is enabled.
    Level level = Level.toLevel(lvl, Level.ERROR);
    return logger.isEnabledFor(level);
  }

  /**
   * Pour rappel l'ordre de log4j est DEBUG &lt; INFO &lt; WARN &lt; ERROR
   * &lt; FATAL (merci de lire la classe Level)
   */
  public String getCurrentLevel() {
    // The effective level is inherited from an ancestor logger when none is set on PAT itself.
    return logger.getEffectiveLevel().toString();
  }

  public void setCurrentLevel(String currentLevel) {
    Level lev = Level.toLevel(currentLevel, Level.ERROR);
    // An unknown string maps to ERROR, and OFF is ignored, so this method can never silence the
    // PAT logger.
    if (!Level.OFF.equals(lev)) {
      logger.setLevel(lev);
    }
  }

  private final void log(Object message, Throwable t,
                                Level priority) {
    // Passing FQCN lets Log4J skip this wrapper's frames when it computes the caller's location.
    logger.log(FQCN, priority, message, t);
  }

  public final void logSec(Fml32DonneesEchangeSFRServiceIn sr) {
    // Cas de trace sécurité
    if (loggerSec != null) {
      // At DEBUG the line also includes the key and data buffers; otherwise only the header fields
      // are written, at INFO. The doubled comma leaves an empty column before the user.
      if (loggerSec.isDebugEnabled()) {
        String message =
            "," + sr.getXXXFILLER() + "," + sr.getXXXSFRNOM() + "," + sr.getXXXSFRVER()
                + "," + sr.getXXXFONCCOD() + ",," + Parametres.getInstance().getAuthAppUser()
                + "," + sr.getXXXAPPCOD() + "," + sr.getXXXCODORG() + ","
                + sr.getXXXBUFCLE() + "," + sr.getXXXBUFDATA();
        loggerSec.debug(message);
      } else {
        String message =
            "," + sr.getXXXFILLER() + "," + sr.getXXXSFRNOM() + "," + sr.getXXXSFRVER()
                + "," + sr.getXXXFONCCOD() + ",," + Parametres.getInstance().getAuthAppUser()
                + "," + sr.getXXXAPPCOD() + "," + sr.getXXXCODORG();
        loggerSec.info(message);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(250);
    sb.append("\tConfiguration actuelle du logger\n");
    sb.append("\t================================\n");
    sb.append("\tniveau de log: " + getCurrentLevel() + "\n");
    return sb.toString();
  }

}
