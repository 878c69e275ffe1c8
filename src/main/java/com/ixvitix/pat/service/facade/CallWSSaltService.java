package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.exceptions.BusinessException;
import com.ixvitix.pat.infra.exceptions.TechnicalException;
import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.pat.SFR.SFRResponse;
import com.ixvitix.pat.service.AuthAppAdapteur;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ChampNotFoundException;

import fr.ixneria.ww.stub.ws.salt.DonneesEchangeSFRServiceError;
import fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceErr;
import fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceIn;
import fr.ixneria.ww.stub.ws.salt.Fml32DonneesEchangeSFRServiceOut;
import fr.ixneria.ww.stub.ws.salt.SFRServicePortType;
import fr.ixneria.ww.stub.ws.salt.TuxedoWebService;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.message.Message;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

/**
 * Classe d'appel au WebService Salt
 *
 */
public class CallWSSaltService {

    /**
     * Enregistre log applicatif et securise
     */
    private static final LogObject logger = LogObject.getLogObject();

    /**
     * Code retour en cas d'echec
     */
    private static final String CODERET_DEF = "99";
    /**
     * Code retour si ok
     */
    private static final String CODERET_OK = "00";

    /**
     * Champ buffdata par défaut
     */
    private static final String BUFDATA_DEF_OK = "OK";

    /**
     * Champ buffdata par défaut
     */
    private static final String BUFDATA_DEF_KO = "KO";

    /**
     * Chaine utilisee pour completer LibRet si erreur/anomalie
     */
    private static final String LIB_TPURCODE = " - TPURCode : ";


    /**
     * Valeur du tpurcode si ok
     */
    private static final String TPURCODE_OK = "1";

    /**
     * Valeur du tpurcode en erreur AuthApp
     */
    private static final String TPURCODE_ERR_AUTHAPP1 = "-5001";

    /**
     * Valeur du tpurcode en erreur AuthApp
     */
    private static final String TPURCODE_ERR_AUTHAPP2 = "-5007";

    private final Parametres parametres;

    /**
     * Securisation du WS
     */
    private final AuthAppAdapteur authappAdapter;

    private final String serviceName;

    /**
     * Url du WS
     */
    private final URL urlWS;

    /**
     * Requete SOAP a envoyer au WebService
     */
    private final Fml32DonneesEchangeSFRServiceIn sr;

    /**
     * Objet SFRRequest en parametre du constructeur
     */
    private final SFRRequest sfrRequest;

    /**
     * Cache des stubs vers le webservice
     */
    private final Map<String, SFRServicePortType> cache = Collections
            .synchronizedMap(new HashMap<String, SFRServicePortType>());

    /**
     * Constructeur de la classe d'appel au WS.
     *
     * @param sfrRequest Objet SFRRequest utilisee pour l'appel au WebService
     * @throws TechnicalException     Exception levee si la creation de la requete soap
     *                                echoue
     * @throws ChampNotFoundException Exception levee si un champ de la requete est null
     */
    public CallWSSaltService(SFRRequest sfrRequest) throws TechnicalException,
            ChampNotFoundException {
        // The service name defaults to the SFR name from the request. It is read here, before the
        // other constructor runs, so a null SFRT at this point raises a plain NullPointerException
        // and not ChampNotFoundException.
        this(sfrRequest, sfrRequest.getSFRT().getXXX_SFR_NOM());
    }

    /**
     * <p>Constructeur de la classe d'appel au WS.</p>
     *
     * <p>Ce constructeur surcharge le précédent en permettant de spécifier
     * un nom de service particulier. Ce nom de service permet de choisir
     * le paramétrage (encodage, timeouts) à utiliser.</p>
     *
     * @param sfrRequest  Objet SFRRequest utilisee pour l'appel au WebService
     * @param serviceName nom du service
     * @throws TechnicalException     Exception levee si la creation de la requete soap
     *                                echoue
     * @throws ChampNotFoundException Exception levee si un champ de la requete est null
     */
    public CallWSSaltService(SFRRequest sfrRequest,
                             String serviceName) throws TechnicalException,
            ChampNotFoundException {
        this.parametres = Parametres.getInstance();
        // urlWS is only used in the debug log. Stubs read parametres.getUrl() again when they are
        // created.
        this.urlWS = this.parametres.getUrl();
        this.authappAdapter = AuthAppAdapteur.getInstance();
        this.serviceName = serviceName;

        this.sfrRequest = sfrRequest;

        // Any NullPointerException while building the request is reported as
        // ChampNotFoundException. This covers a null SFRT or SFRD and anything thrown from
        // doSecurisation, and the original message is only logged.
        try {
            this.sr = this.makeWSRequest(sfrRequest);
        } catch (NullPointerException e) {
            logger.error(e.getMessage());
            throw new ChampNotFoundException("Un des champs est manquant");
        }
    }

    /**
     * Méthode permettant d'appeler le WebService Salt.
     *
     * @return Objet SFRResponse en retour du service.
     * @throws TechnicalException Exception technique
     * @throws BusinessException  Exception métier
     */
    public SFRResponse getResponse() throws TechnicalException,
            BusinessException {
        SFRResponse sfrResponse = null;
        try {
            SFRServicePortType serv = this.getPortType();

            // The default "99"/"KO" response is built before the call, so on a fault path
            // sfrResponse still holds CODERET_DEF unless it is rebuilt from the error buffer. The
            // TPURCode branches below compare against CODERET_DEF to tell these two cases apart.
            sfrResponse = this.makeSFRReponse(this.sfrRequest, CODERET_DEF,
                    BUFDATA_DEF_KO, null, null);

            // The request is written to the secured log before the call, so it is recorded even
            // when the call fails.
            logger.logSec(this.sr);
            logger.debug("appel du webservice: " + this.urlWS.toString());
            Fml32DonneesEchangeSFRServiceOut srp = serv
                    .donneesEchangeSFRService(this.sr);

            // The TPURCode is taken from WsContextHolder after the call returns. makeSFRReponse
            // parses it to an int when it is not null.
            sfrResponse = this.makeSFRReponse(this.sfrRequest, CODERET_OK,
                    BUFDATA_DEF_OK, srp, WsContextHolder.getContext()
                            .getTpurCode());
        } catch (DonneesEchangeSFRServiceError derr) {
            logger.debug("DonneesEchangeSFRServiceError retournée");

            // The TPURCode is read from WsContextHolder, not from the fault itself. The
            // comparisons put the constant first, so a null code simply matches no branch.
            String tpurCode = WsContextHolder.getContext().getTpurCode();
            String faultReason = WsContextHolder.getContext().getFaultReason();
            Fml32DonneesEchangeSFRServiceErr errBuf = derr.getFaultInfo()
                    .getErrbuf();
            // A TPURCode of "1" together with an error buffer is not raised as an exception. The
            // error buffer becomes a normal response with code "00" and buffer "OK", and that
            // response is returned.
            if (TPURCODE_OK.equals(tpurCode) && errBuf != null) {
                sfrResponse = this.makeSFRErrorReponse(this.sfrRequest,
                        CODERET_OK, BUFDATA_DEF_OK, errBuf, tpurCode);
            } else if (TPURCODE_ERR_AUTHAPP1.equals(tpurCode) || TPURCODE_ERR_AUTHAPP2.equals(tpurCode)) {
                if (errBuf != null) {
                    sfrResponse = this.makeSFRErrorReponse(this.sfrRequest,
                            CODERET_OK, BUFDATA_DEF_OK, errBuf, tpurCode);
                }

                // Concaténation du TPURCode au message de retour.
                if (!sfrResponse.getSFRT().getXXX_COD_RET()
                        .equals(CODERET_DEF)
                        && sfrResponse.getSFRT().getXXX_LIB_RET() != null) {
                    throw new TechnicalException(TechnicalException.SECURITY_ERROR, sfrResponse.getSFRT()
                            .getXXX_LIB_RET()
                            + LIB_TPURCODE + tpurCode);
                } else {
                    throw new TechnicalException(TechnicalException.SECURITY_ERROR, faultReason
                            + LIB_TPURCODE + tpurCode);
                }
            } else if (faultReason.contains("TPFAIL")) {
                if (errBuf != null) {
                    sfrResponse = this.makeSFRErrorReponse(this.sfrRequest,
                            CODERET_OK, BUFDATA_DEF_OK, errBuf, tpurCode);
                }
                // Concaténation du TPURCode au message de retour.
                if (!sfrResponse.getSFRT().getXXX_COD_RET()
                        .equals(CODERET_DEF)
                        && sfrResponse.getSFRT().getXXX_LIB_RET() != null) {
                    throw new BusinessException(BusinessException.LEGACY_ERROR, sfrResponse.getSFRT()
                            .getXXX_LIB_RET()
                            + LIB_TPURCODE + tpurCode);
                } else {
                    throw new BusinessException(BusinessException.LEGACY_ERROR, faultReason
                            + LIB_TPURCODE + tpurCode);
                }
            } else if (faultReason.contains("TPESVCERR")) {
                throw new TechnicalException(TechnicalException.TUX_SERVICE_ERROR, faultReason + LIB_TPURCODE
                        + tpurCode);
            } else {
                // Any other fault falls back to TechnicalException 303. For example, reason "X"
                // with TPURCode "-1" gives "X - TPURCode : -1".
                throw new TechnicalException(TechnicalException.TUX_COM_ERROR, faultReason + LIB_TPURCODE
                        + tpurCode);
            }
        } catch (SOAPFaultException e) {
            logger.error("SOAPFaultException retournée", e);
            // This applies the same text mapping as the DonneesEchangeSFRServiceError branch:
            // TPFAIL gives 101 business, TPESVCERR gives 302, and anything else gives 303. It is
            // tested on the exception message, with no TPURCode appended.
            if (e.getMessage().contains("TPFAIL")) {
                throw new BusinessException(BusinessException.LEGACY_ERROR, e.getMessage());
            }
            if (e.getMessage().contains("TPESVCERR")) {
                throw new TechnicalException(TechnicalException.TUX_SERVICE_ERROR, e.getMessage());
            } else {
                throw new TechnicalException(TechnicalException.TUX_COM_ERROR, e.getMessage());
            }

        } catch (WebServiceException e) {
            logger.error("WebServiceException retournée", e);
            throw new TechnicalException(e.getMessage());
        } finally {
            // The context is emptied once read, so the next call on this thread never sees this
            // call's TPURCode or fault reason.
            WsContextHolder.clearContext();
        }
        // On success this is the response built from the WS reply. Every fault path above ends in
        // an exception, so it never reaches here.
        return sfrResponse;
    }

    /**
     * <p>Fournit le stub du cache pour le service, en le créant au besoin.</p>
     *
     * @return objet SFRServicePortType
     */
    private SFRServicePortType getPortType() {
        // There is one stub per service name for this instance. The charset and timeouts depend on
        // the key, while the URL is the same for every key. computeIfAbsent on a synchronizedMap
        // runs the builder under the map lock, so concurrent callers on one instance build a given
        // stub at most once.
        return this.cache.computeIfAbsent(this.serviceName, (key) -> {
            SFRServicePortType port = this.createJaxWs();
            this.setTargetURL(port, this.parametres.getUrl());
            this.setEncoding(port, this.parametres.getServiceCharset(key));
            // The TPURCode handler is installed on every stub. The TPURCode read in getResponse
            // comes through WsContextHolder, and all TPURCode-based branches depend on it.
            this.setHandlers(port, Arrays.asList(new Handler[]{new SoapHandlerTPURCode()}));
            this.setHttpProperties(port,
                    this.parametres.getServiceRequestTimeout(key),
                    this.parametres.geServiceConnectTimeout(key),
                    false);
            return port;
        });
    }

    /**
     * <p>Création du stub vers le webservice.</p>
     *
     * @return objet SFRServicePortType
     */
    private SFRServicePortType createJaxWs() {

        // Each stub gets its own TuxedoWebService. The endpoint address is overridden right
        // afterwards in getPortType.
        TuxedoWebService service = new TuxedoWebService();
        return service.getPort(SFRServicePortType.class);
    }

    /**
     * <p>Mise à jour du endpoint avec une nouvelle URL.</p>
     *
     * @param port objet SFRServicePortType à mettre à jour
     * @param url  URL vers le service cible
     */
    private void setTargetURL(SFRServicePortType port, URL url) {
        ((BindingProvider) port).getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url.toString());
    }

    /**
     * <p>Mise à jour de l'encodage utilisée lors de la requête.</p>
     *
     * @param port     objet SFRServicePortType à mettre à jour
     * @param encoding encodage
     */
    private void setEncoding(SFRServicePortType port, Charset encoding) {
        ((BindingProvider) port).getRequestContext().put(Message.ENCODING,
                encoding.name());
    }

    /**
     * <p>Mise à jour des handlers utilisés lors de la requête.</p>
     *
     * @param port         objet SFRServicePortType à mettre à jour
     * @param handlersList liste des <i>handlers</i> à affecter
     */
    private void setHandlers(SFRServicePortType port, List<Handler> handlersList) {
        ((BindingProvider) port).getBinding().setHandlerChain(handlersList);
    }

    /**
     * <p>Mise à jour avec les propriétés HTTP (timeouts et <i>chunking</i>).</p>
     *
     * @param port objet SFRServicePortType à mettre à jour
     * @param serviceRequestTimeout timeout de réception
     * @param serviceConnectTimeout timeout de connexion
     * @param allowChunking true si les requêtes sont envoyées en chunks, false sinon
     */
    private void setHttpProperties(SFRServicePortType port, Integer serviceRequestTimeout, Integer serviceConnectTimeout, boolean allowChunking) {
        // ClientProxy.getClient only works on a port created by Apache CXF. The cast to
        // HTTPConduit likewise assumes the HTTP transport.
        Client cl = ClientProxy.getClient(port);

        HTTPConduit http = (HTTPConduit) cl.getConduit();
        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
        httpClientPolicy.setReceiveTimeout(serviceRequestTimeout);
        httpClientPolicy.setConnectionTimeout(serviceConnectTimeout);
        httpClientPolicy.setAllowChunking(allowChunking);
        // The policy replaces any client policy already set on the conduit. Timeouts left unset by
        // this method take the HTTPClientPolicy defaults.
        http.setClient(httpClientPolicy);
    }

    /**
     * Création de la requete SOAP basee sur l'objet SFRRequest en parametre.
     *
     * @param sfrReq Objet SFRRequest du constructeur de la classe
     * @return Objet Fml32DonneesEchangeSFRServiceIn en retour
     * @throws TechnicalException Exception technique
     */
    private Fml32DonneesEchangeSFRServiceIn makeWSRequest(SFRRequest sfrReq)
            throws TechnicalException {
        // Securisation runs before the fields are copied. Whatever it sets on sfrReq is therefore
        // carried into the SOAP request.
        if (this.parametres.isSecured()) {
            // Sécurisation de l'appel
            this.authappAdapter.doSecurisation(sfrReq);
        }
        Fml32DonneesEchangeSFRServiceIn fml32In = new Fml32DonneesEchangeSFRServiceIn();

        // Transfert des parametres de la SFRRequest vers la requete SOAP
        fml32In.setXXXSFRNOM(sfrReq.getSFRT().getXXX_SFR_NOM());
        fml32In.setXXXSFRVER(sfrReq.getSFRT().getXXX_SFR_VER());
        fml32In.setXXXFONCCOD(sfrReq.getSFRT().getXXX_FONC_COD());
        fml32In.setXXXOBJNOM(sfrReq.getSFRT().getXXX_OBJ_NOM());
        fml32In.setXXXOBJVER(sfrReq.getSFRT().getXXX_OBJ_VER());
        fml32In.setXXXCLENOM(sfrReq.getSFRT().getXXX_CLE_NOM());
        fml32In.setXXXCLITYP(sfrReq.getSFRT().getXXX_CLI_TYP());
        fml32In.setXXXAPPCOD(sfrReq.getSFRT().getXXX_APP_COD());
        fml32In.setXXXAPPVER(sfrReq.getSFRT().getXXX_APP_VER());
        fml32In.setXXXAPPPGM(sfrReq.getSFRT().getXXX_APP_PGM());
        fml32In.setXXXIDTCPLT(sfrReq.getSFRT().getXXX_IDT_CPLT());
        fml32In.setXXXIDTSECUR(sfrReq.getSFRT().getXXX_IDT_SECUR());
        fml32In.setXXXCODRET(sfrReq.getSFRT().getXXX_COD_RET());
        fml32In.setXXXCODCPLT(sfrReq.getSFRT().getXXX_COD_CPLT());
        fml32In.setXXXLIBRET(sfrReq.getSFRT().getXXX_LIB_RET());
        fml32In.setXXXSUISEQ(sfrReq.getSFRT().getXXX_SUI_SEQ());
        fml32In.setXXXSUIIDT(sfrReq.getSFRT().getXXX_SUI_IDT());
        fml32In.setXXXVERRTYP(sfrReq.getSFRT().getXXX_VERR_TYP());
        fml32In.setXXXVERRIDT(sfrReq.getSFRT().getXXX_VERR_IDT());
        fml32In.setXXXFILLER(sfrReq.getSFRT().getXXX_FILLER());

        fml32In.setXXXCODORG(sfrReq.getSFRD().getXXX_COD_ORG());
        fml32In.setXXXIDTUNITRT(sfrReq.getSFRD().getXXX_IDT_UNITRT());
        fml32In.setXXXNBROCCMAX(sfrReq.getSFRD().getXXX_NBR_OCCMAX());
        fml32In.setXXXLNGOCCCLE(sfrReq.getSFRD().getXXX_LNG_OCCCLE());
        fml32In.setXXXNBROCCCLE(sfrReq.getSFRD().getXXX_NBR_OCCCLE());
        fml32In.setXXXLNGOCCRCV(sfrReq.getSFRD().getXXX_LNG_OCCRCV());
        fml32In.setXXXLNGOCCRET(sfrReq.getSFRD().getXXX_LNG_OCCRET());
        fml32In.setXXXNBROCCRCV(sfrReq.getSFRD().getXXX_NBR_OCCRCV());
        fml32In.setXXXNBROCCRET(sfrReq.getSFRD().getXXX_NBR_OCCRET());
        fml32In.setXXXNBROCCTRT(sfrReq.getSFRD().getXXX_NBR_OCCTRT());

        fml32In.setXXXBUFCLE(sfrReq.getSFRD().getXXX_BUF_CLE());
        // Every SFRT and SFRD field is copied one to one. A field added to the request must also
        // be added here and in both response builders.
        fml32In.setXXXBUFDATA(sfrReq.getSFRD().getXXX_BUF_DATA());

        // Parametre ajoute pour l'appel SALT
        fml32In.setK4SFRVERS("@");

        // Remplissage du log
        requestToString(sfrReq);
        return fml32In;
    }

    /**
     * Création de l'objet SFRResponse a retourner a la classe appelante.
     *
     * @param sfrreq   Objet SFRRequest du constructeur de la classe
     * @param coderet  code retour de la classe
     * @param bufdata  champ bufdata de la classe
     * @param srp      Objet Fml32DonneesEchangeSFRServiceOut, reponse du WS
     * @param tpurCode le TPURCode retourne
     * @return Objet SFRResponse en retour
     */
    private SFRResponse makeSFRReponse(SFRRequest sfrreq, String coderet,
                                       String bufdata, Fml32DonneesEchangeSFRServiceOut srp, String tpurCode) {
        // The response starts from the request's SFRD and SFRT values, obtained through copie(),
        // before any local or WS fields are applied.
        SFRResponse sfrresp = new SFRResponse(sfrreq.getSFRD().copie(),
                sfrreq.getSFRT().copie());

        // Affectation des parametres de sortie locaux
        sfrresp.getSFRD().setXXX_NBR_OCCRCV(
                Function.padLeft(Integer.toString(bufdata.length()), 3, '0'));
        sfrresp.getSFRD().setXXX_LNG_OCCRCV(
                Function.padLeft(Integer.toString(1), 4, '0'));
        sfrresp.getSFRD().setXXX_BUF_DATA(bufdata);
        sfrresp.getSFRT().setXXX_COD_RET(coderet);
        sfrresp.getSFRT().setXXX_COD_CPLT("WWS");
        // LibRet is empty on the default response. It only carries text when a WS reply replaces
        // it.
        sfrresp.getSFRT().setXXX_LIB_RET("");

        // With no WS reply, only the local defaults are kept, no URCode is set, and nothing is
        // logged.
        if (srp != null) {
            // Affectation des parametres recus de la reponse du WS
            sfrresp.getSFRT().setXXX_SFR_NOM(srp.getXXXSFRNOM());
            sfrresp.getSFRT().setXXX_SFR_VER(srp.getXXXSFRVER());
            sfrresp.getSFRT().setXXX_FONC_COD(srp.getXXXFONCCOD());
            sfrresp.getSFRT().setXXX_OBJ_NOM(srp.getXXXOBJNOM());
            sfrresp.getSFRT().setXXX_OBJ_VER(srp.getXXXOBJVER());
            sfrresp.getSFRT().setXXX_CLE_NOM(srp.getXXXCLENOM());
            sfrresp.getSFRT().setXXX_CLI_TYP(srp.getXXXCLITYP());
            sfrresp.getSFRT().setXXX_APP_COD(srp.getXXXAPPCOD());
            sfrresp.getSFRT().setXXX_APP_VER(srp.getXXXAPPVER());
            sfrresp.getSFRT().setXXX_APP_PGM(srp.getXXXAPPPGM());
            sfrresp.getSFRT().setXXX_IDT_CPLT(srp.getXXXIDTCPLT());
            sfrresp.getSFRT().setXXX_IDT_SECUR(srp.getXXXIDTSECUR());
            sfrresp.getSFRT().setXXX_COD_RET(srp.getXXXCODRET());
            sfrresp.getSFRT().setXXX_COD_CPLT(srp.getXXXCODCPLT());
            sfrresp.getSFRT().setXXX_LIB_RET(srp.getXXXLIBRET());
            sfrresp.getSFRT().setXXX_SUI_SEQ(srp.getXXXSUISEQ());
            sfrresp.getSFRT().setXXX_SUI_IDT(srp.getXXXSUIIDT());
            sfrresp.getSFRT().setXXX_VERR_TYP(srp.getXXXVERRTYP());
            sfrresp.getSFRT().setXXX_VERR_IDT(srp.getXXXVERRIDT());
            sfrresp.getSFRT().setXXX_FILLER(srp.getXXXFILLER());

            sfrresp.getSFRD().setXXX_COD_ORG(srp.getXXXCODORG());
            sfrresp.getSFRD().setXXX_IDT_UNITRT(srp.getXXXIDTUNITRT());
            sfrresp.getSFRD().setXXX_NBR_OCCMAX(srp.getXXXNBROCCMAX());
            sfrresp.getSFRD().setXXX_LNG_OCCCLE(srp.getXXXLNGOCCCLE());
            sfrresp.getSFRD().setXXX_NBR_OCCCLE(srp.getXXXNBROCCCLE());
            sfrresp.getSFRD().setXXX_LNG_OCCRCV(srp.getXXXLNGOCCRCV());
            sfrresp.getSFRD().setXXX_LNG_OCCRET(srp.getXXXLNGOCCRET());
            sfrresp.getSFRD().setXXX_NBR_OCCRCV(srp.getXXXNBROCCRCV());
            sfrresp.getSFRD().setXXX_NBR_OCCRET(srp.getXXXNBROCCRET());
            sfrresp.getSFRD().setXXX_NBR_OCCTRT(srp.getXXXNBROCCTRT());

            sfrresp.getSFRD().setXXX_BUF_CLE(srp.getXXXBUFCLE());
            sfrresp.getSFRD().setXXX_BUF_DATA(srp.getXXXBUFDATA());

            // Integer.parseInt throws NumberFormatException if the TPURCode is not a plain
            // integer.
            if (tpurCode != null) {
                sfrresp.setUrcode(Integer.parseInt(tpurCode));
            } else {
                logger.warn("Pas de TPURcode retourné par le BUS");
            }

            reponseToString(sfrresp, tpurCode);
        }
        return sfrresp;
    }

    /**
     * Création de l'objet SFRResponse a partir du buffer d'erreur du WS.
     *
     * @param sfrreq   Objet SFRRequest du constructeur de la classe
     * @param coderet  code retour de la classe
     * @param bufdata  champ bufdata de la classe
     * @param srp      Objet Fml32DonneesEchangeSFRServiceErr, buffer d'erreur du WS
     * @param tpurCode le TPURCode retourne
     * @return Objet SFRResponse en retour
     */
    private SFRResponse makeSFRErrorReponse(SFRRequest sfrreq, String coderet,
                                            String bufdata, Fml32DonneesEchangeSFRServiceErr srp,
                                            String tpurCode) {
        // This mirrors makeSFRReponse, but it is filled from the fault's error buffer type.
        SFRResponse sfrresp = new SFRResponse(sfrreq.getSFRD().copie(),
                sfrreq.getSFRT().copie());

        // Affectation des parametres de sortie locaux
        sfrresp.getSFRD().setXXX_NBR_OCCRCV(
                Function.padLeft(Integer.toString(bufdata.length()), 3, '0'));
        sfrresp.getSFRD().setXXX_LNG_OCCRCV(
                Function.padLeft(Integer.toString(1), 4, '0'));
        sfrresp.getSFRD().setXXX_BUF_DATA(bufdata);
        sfrresp.getSFRT().setXXX_COD_RET(coderet);
        sfrresp.getSFRT().setXXX_COD_CPLT("WWS");
        sfrresp.getSFRT().setXXX_LIB_RET("");

        // A null error buffer leaves the default response with whatever coderet was passed in.
        if (srp != null) {
            // Affectation des parametres recus de la reponse du WS
            sfrresp.getSFRT().setXXX_SFR_NOM(srp.getXXXSFRNOM());
            sfrresp.getSFRT().setXXX_SFR_VER(srp.getXXXSFRVER());
            sfrresp.getSFRT().setXXX_FONC_COD(srp.getXXXFONCCOD());
            sfrresp.getSFRT().setXXX_OBJ_NOM(srp.getXXXOBJNOM());
            sfrresp.getSFRT().setXXX_OBJ_VER(srp.getXXXOBJVER());
            sfrresp.getSFRT().setXXX_CLE_NOM(srp.getXXXCLENOM());
            sfrresp.getSFRT().setXXX_CLI_TYP(srp.getXXXCLITYP());
            sfrresp.getSFRT().setXXX_APP_COD(srp.getXXXAPPCOD());
            sfrresp.getSFRT().setXXX_APP_VER(srp.getXXXAPPVER());
            sfrresp.getSFRT().setXXX_APP_PGM(srp.getXXXAPPPGM());
            sfrresp.getSFRT().setXXX_IDT_CPLT(srp.getXXXIDTCPLT());
            sfrresp.getSFRT().setXXX_IDT_SECUR(srp.getXXXIDTSECUR());
            sfrresp.getSFRT().setXXX_COD_RET(srp.getXXXCODRET());
            sfrresp.getSFRT().setXXX_COD_CPLT(srp.getXXXCODCPLT());
            sfrresp.getSFRT().setXXX_LIB_RET(srp.getXXXLIBRET());
            sfrresp.getSFRT().setXXX_SUI_SEQ(srp.getXXXSUISEQ());
            sfrresp.getSFRT().setXXX_SUI_IDT(srp.getXXXSUIIDT());
            sfrresp.getSFRT().setXXX_VERR_TYP(srp.getXXXVERRTYP());
            sfrresp.getSFRT().setXXX_VERR_IDT(srp.getXXXVERRIDT());
            sfrresp.getSFRT().setXXX_FILLER(srp.getXXXFILLER());

            sfrresp.getSFRD().setXXX_COD_ORG(srp.getXXXCODORG());
            sfrresp.getSFRD().setXXX_IDT_UNITRT(srp.getXXXIDTUNITRT());
            sfrresp.getSFRD().setXXX_NBR_OCCMAX(srp.getXXXNBROCCMAX());
            sfrresp.getSFRD().setXXX_LNG_OCCCLE(srp.getXXXLNGOCCCLE());
            sfrresp.getSFRD().setXXX_NBR_OCCCLE(srp.getXXXNBROCCCLE());
            sfrresp.getSFRD().setXXX_LNG_OCCRCV(srp.getXXXLNGOCCRCV());
            sfrresp.getSFRD().setXXX_LNG_OCCRET(srp.getXXXLNGOCCRET());
            sfrresp.getSFRD().setXXX_NBR_OCCRCV(srp.getXXXNBROCCRCV());
            sfrresp.getSFRD().setXXX_NBR_OCCRET(srp.getXXXNBROCCRET());
            sfrresp.getSFRD().setXXX_NBR_OCCTRT(srp.getXXXNBROCCTRT());

            sfrresp.getSFRD().setXXX_BUF_CLE(srp.getXXXBUFCLE());
            sfrresp.getSFRD().setXXX_BUF_DATA(srp.getXXXBUFDATA());

            // Integer.parseInt throws NumberFormatException if the TPURCode is not a plain
            // integer.
            if (tpurCode != null) {
                sfrresp.setUrcode(Integer.parseInt(tpurCode));
            } else {
                logger.warn("Pas de TPURcode retourné par  SALT");
            }

            reponseToString(sfrresp, tpurCode);
        }
        return sfrresp;
    }

    /**
     * Log tous les champs de la requete SOAP
     *
     * @param sfrReq Requete SOAP
     */
    private void requestToString(SFRRequest sfrReq) {
        // The guard avoids building about thirty strings when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("++++++++++++++++++++++++++++>Requete envoyée");
            logger.debug("XXX_SFR_NOM :" + sfrReq.getSFRT().getXXX_SFR_NOM()
                    + ";");
            logger.debug("XXX_SFR_VER :" + sfrReq.getSFRT().getXXX_SFR_VER()
                    + ";");
            logger.debug("XXX_FONC_COD : "
                    + sfrReq.getSFRT().getXXX_FONC_COD() + ";");
            logger.debug("XXX_OBJ_NOM : " + sfrReq.getSFRT().getXXX_OBJ_NOM()
                    + ";");
            logger.debug("XXX_OBJ_VER : " + sfrReq.getSFRT().getXXX_OBJ_VER()
                    + ";");
            logger.debug("XXX_CLE_NOM : " + sfrReq.getSFRT().getXXX_CLE_NOM()
                    + ";");
            logger.debug("XXX_CLI_TYP : " + sfrReq.getSFRT().getXXX_CLI_TYP()
                    + ";");
            logger.debug("XXX_APP_COD : " + sfrReq.getSFRT().getXXX_APP_COD()
                    + ";");
            logger.debug("XXX_APP_VER : " + sfrReq.getSFRT().getXXX_APP_VER()
                    + ";");
            logger.debug("XXX_APP_PGM : " + sfrReq.getSFRT().getXXX_APP_PGM()
                    + ";");
            logger.debug("XXX_IDT_CPLT : " + sfrReq.getSFRT().getXXX_IDT_CPLT()
                    + ";");
            logger.debug("XXX_IDT_SECUR : "
                    + sfrReq.getSFRT().getXXX_IDT_SECUR() + ";");
            logger.debug("XXX_COD_RET : " + sfrReq.getSFRT().getXXX_COD_RET()
                    + ";");
            logger.debug("XXX_COD_CPLT : " + sfrReq.getSFRT().getXXX_COD_CPLT()
                    + ";");
            logger.debug("+XXX_LIB_RET : " + sfrReq.getSFRT().getXXX_LIB_RET()
                    + ";");
            logger.debug("XXX_SUI_SEQ : " + sfrReq.getSFRT().getXXX_SUI_SEQ()
                    + ";");
            logger.debug("XXX_SUI_IDT : " + sfrReq.getSFRT().getXXX_SUI_IDT()
                    + ";");
            logger.debug("XXX_VERR_TYP : "
                    + sfrReq.getSFRT().getXXX_VERR_TYP() + ";");
            logger.debug("XXX_VERR_IDT : "
                    + sfrReq.getSFRT().getXXX_VERR_IDT() + ";");
            logger.debug("XXX_FILLER : " + sfrReq.getSFRT().getXXX_FILLER()
                    + ";");

            logger.debug("XXX_COD_ORG : " + sfrReq.getSFRD().getXXX_COD_ORG()
                    + ";");
            logger.debug("XXX_IDT_UNITRT : "
                    + sfrReq.getSFRD().getXXX_IDT_UNITRT() + ";");
            logger.debug("XXX_NBR_OCCMAX : "
                    + sfrReq.getSFRD().getXXX_NBR_OCCMAX() + ";");
            logger.debug("XXX_BUF_CLE : " + sfrReq.getSFRD().getXXX_BUF_CLE()
                    + ";");
            logger.debug("XXX_LNG_OCCCLE : "
                    + sfrReq.getSFRD().getXXX_LNG_OCCCLE() + ";");
            logger.debug("XXX_NBR_OCCCLE : "
                    + sfrReq.getSFRD().getXXX_NBR_OCCCLE() + ";");
            logger.debug("XXX_LNG_OCCRCV : "
                    + sfrReq.getSFRD().getXXX_LNG_OCCRCV() + ";");
            logger.debug("XXX_LNG_OCCRET : "
                    + sfrReq.getSFRD().getXXX_LNG_OCCRET() + ";");
            logger.debug("XXX_NBR_OCCRCV : "
                    + sfrReq.getSFRD().getXXX_NBR_OCCRCV() + ";");
            logger.debug("XXX_NBR_OCCRET : "
                    + sfrReq.getSFRD().getXXX_NBR_OCCRET() + ";");
            logger.debug("XXX_NBR_OCCTRT : "
                    + sfrReq.getSFRD().getXXX_NBR_OCCTRT() + ";");
            logger.debug("XXX_BUF_DATA : " + sfrReq.getSFRD().getXXX_BUF_DATA()
                    + ";");
            logger.debug("++++++++++++++++++++++++++++>fin Requete;");
        }
    }

    /**
     * Log tous les champs de la reponse SOAP
     *
     * @param sfrRep  Reponse SOAP
     * @param tpurCode le TPurCODE
     */
    private void reponseToString(SFRResponse sfrRep, String tpurCode) {
        // The guard avoids building about thirty strings when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("++++++++++++++++++++++++++++>Réponse reçu");
            logger.debug("XXX_SFR_NOM :" + sfrRep.getSFRT().getXXX_SFR_NOM()
                    + ";");
            logger.debug("XXX_SFR_VER :" + sfrRep.getSFRT().getXXX_SFR_VER()
                    + ";");
            logger.debug("XXX_FONC_COD : "
                    + sfrRep.getSFRT().getXXX_FONC_COD() + ";");
            logger.debug("XXX_OBJ_NOM : " + sfrRep.getSFRT().getXXX_OBJ_NOM()
                    + ";");
            logger.debug("XXX_OBJ_VER : " + sfrRep.getSFRT().getXXX_OBJ_VER()
                    + ";");
            logger.debug("XXX_CLE_NOM : " + sfrRep.getSFRT().getXXX_CLE_NOM()
                    + ";");
            logger.debug("XXX_CLI_TYP : " + sfrRep.getSFRT().getXXX_CLI_TYP()
                    + ";");
            logger.debug("XXX_APP_COD : " + sfrRep.getSFRT().getXXX_APP_COD()
                    + ";");
            logger.debug("XXX_APP_VER : " + sfrRep.getSFRT().getXXX_APP_VER()
                    + ";");
            logger.debug("XXX_APP_PGM : " + sfrRep.getSFRT().getXXX_APP_PGM()
                    + ";");
            logger.debug("XXX_IDT_CPLT : " + sfrRep.getSFRT().getXXX_IDT_CPLT()
                    + ";");
            logger.debug("XXX_IDT_SECUR : "
                    + sfrRep.getSFRT().getXXX_IDT_SECUR() + ";");
            logger.debug("XXX_COD_RET : " + sfrRep.getSFRT().getXXX_COD_RET()
                    + ";");
            logger.debug("XXX_COD_CPLT : " + sfrRep.getSFRT().getXXX_COD_CPLT()
                    + ";");
            logger.debug("+XXX_LIB_RET : " + sfrRep.getSFRT().getXXX_LIB_RET()
                    + ";");
            logger.debug("XXX_SUI_SEQ : " + sfrRep.getSFRT().getXXX_SUI_SEQ()
                    + ";");
            logger.debug("XXX_SUI_IDT : " + sfrRep.getSFRT().getXXX_SUI_IDT()
                    + ";");
            logger.debug("XXX_VERR_TYP : "
                    + sfrRep.getSFRT().getXXX_VERR_TYP() + ";");
            logger.debug("XXX_VERR_IDT : "
                    + sfrRep.getSFRT().getXXX_VERR_IDT() + ";");
            logger.debug("XXX_FILLER : " + sfrRep.getSFRT().getXXX_FILLER()
                    + ";");

            logger.debug("XXX_COD_ORG : " + sfrRep.getSFRD().getXXX_COD_ORG()
                    + ";");
            logger.debug("XXX_IDT_UNITRT : "
                    + sfrRep.getSFRD().getXXX_IDT_UNITRT() + ";");
            logger.debug("XXX_NBR_OCCMAX : "
                    + sfrRep.getSFRD().getXXX_NBR_OCCMAX() + ";");
            logger.debug("XXX_BUF_CLE : " + sfrRep.getSFRD().getXXX_BUF_CLE()
                    + ";");
            logger.debug("XXX_LNG_OCCCLE : "
                    + sfrRep.getSFRD().getXXX_LNG_OCCCLE() + ";");
            logger.debug("XXX_NBR_OCCCLE : "
                    + sfrRep.getSFRD().getXXX_NBR_OCCCLE() + ";");
            logger.debug("XXX_LNG_OCCRCV : "
                    + sfrRep.getSFRD().getXXX_LNG_OCCRCV() + ";");
            logger.debug("XXX_LNG_OCCRET : "
                    + sfrRep.getSFRD().getXXX_LNG_OCCRET() + ";");
            logger.debug("XXX_NBR_OCCRCV : "
                    + sfrRep.getSFRD().getXXX_NBR_OCCRCV() + ";");
            logger.debug("XXX_NBR_OCCRET : "
                    + sfrRep.getSFRD().getXXX_NBR_OCCRET() + ";");
            logger.debug("XXX_NBR_OCCTRT : "
                    + sfrRep.getSFRD().getXXX_NBR_OCCTRT() + ";");
            logger.debug("XXX_BUF_DATA : " + sfrRep.getSFRD().getXXX_BUF_DATA()
                    + ";");
            logger.debug("++++++++++++++++++++++++++++>fin Réponse;");
            // The TPURCode line is only written when a code was received.
            if (tpurCode != null) {
                logger.debug("Tpurcode : " + tpurCode + ";");
            }
        }
    }
}
