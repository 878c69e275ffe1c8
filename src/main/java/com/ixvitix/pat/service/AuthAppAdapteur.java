/*
 * Builds one shared signer from the Parametres credentials and uses it to stamp each outgoing
 * SFRRequest with a base64 security token and a random correlation filler. getInstance creates the
 * adapter on first use under the class lock. Later calls reuse it, so every request is signed with
 * the same key material. doSecurisation sets the token, then the filler, then prefixes the token.
 */
package com.ixvitix.pat.service;

import com.ixvitix.pat.infra.exceptions.TechnicalException;
import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRRequest;

import fr.cnam.commons.codec.binary.Hex;
import fr.cnam.securite.authapp.AuthAppSignature;
import fr.cnam.securite.authapp.exception.AuthAppException;
import fr.cnam.securite.authapp.provider.AuthAppProvider;
import fr.cnam.securite.authapp.provider.FichierAuthAppProvider;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AuthAppAdapteur {

    private static final LogObject LOG = LogObject.getLogObject();

    private static final String SECURE_RANDOM_ALGORITHM = "SHA1PRNG";

    private static AuthAppAdapteur singleton = null;

    private final AuthAppSignature signature;
    /**
     * Field initializers run before the constructor body, so the configuration is loaded before
     * the key provider is built from it.
     */
    private final Parametres parametres = Parametres.getInstance();


    /**
     * Constructeur par defaut.
     * @throws TechnicalException une erreur technique s'est produite
     */
    private AuthAppAdapteur() throws TechnicalException {
        try {
            AuthAppProvider crypto = new FichierAuthAppProvider(parametres.getAuthAppUser(), parametres.getAuthAppRepcles(), parametres.getAuthAppPass());
            this.signature = new AuthAppSignature(crypto);
        } catch (AuthAppException e) {
            LOG.error(e.getMessage(), e);
            throw new TechnicalException(TechnicalException.SECURITY_ERROR, e.getMessage());
        }
    }

    public static synchronized AuthAppAdapteur getInstance() throws TechnicalException {
        if (singleton == null) {
            // If construction throws, singleton stays null, so the next call tries again.
            singleton = new AuthAppAdapteur();
        }
        return singleton;
    }


    public void doSecurisation(SFRRequest request) throws TechnicalException {
        try {
            String jeton = this.signature.CreerJetonB64();
            if (LOG.isDebugEnabled()) {LOG.debug("taille du jeton : " + jeton.length());}
            request.getSFRT().setXXX_IDT_SECUR(jeton);
            // initialisation champ filler
            SecureRandom random = SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM);
            // Ten random bytes hex-encode to 20 uppercase characters, so a user "abc" gives a
            // filler of 3 + 1 + 20 = 24 characters.
            byte[] buf = new byte[10];
            StringBuilder strBuffer = new StringBuilder(parametres.getAuthAppUser());
            strBuffer.append("_");
            random.nextBytes(buf);
            strBuffer.append(String.valueOf(Hex.encodeHex(buf)).toUpperCase());
            request.getSFRT().setXXX_FILLER(strBuffer.toString());

            if (LOG.isDebugEnabled()) {LOG.debug("id de correlation authapp : " + strBuffer.toString());}

            // prefixe du jeton de securite
            if (request.getSFRT().getXXX_IDT_SECUR() != null ) {
                request.getSFRT().setXXX_IDT_SECUR("[@]" + request.getSFRT().getXXX_IDT_SECUR());
            }

        } catch (AuthAppException | NoSuchAlgorithmException e) {
            LOG.error(e.getMessage(), e);
            // Both signing and random-generator failures surface as the same SECURITY_ERROR,
            // keeping only the cause's message.
            throw new TechnicalException(TechnicalException.SECURITY_ERROR, e.getMessage());
        }
    }

}
