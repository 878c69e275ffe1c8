package fr.cnam.securite.authapp;

import fr.cnam.securite.authapp.exception.AuthAppException;
import fr.cnam.securite.authapp.provider.AuthAppProvider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in de la bibliothèque AuthApp (signature des appels), qui n'est pas disponible ici :
 * le jeton est "&lt;utilisateur&gt;:&lt;instant en ms&gt;" en Base64, sans signature réelle, pour que
 * la passerelle SALT de stubs/ reconnaisse l'utilisateur.
 */
public class AuthAppSignature {

    private final AuthAppProvider provider;

    public AuthAppSignature(AuthAppProvider provider) {
        this.provider = provider;
    }

    public String CreerJetonB64() throws AuthAppException {
        if (provider == null || provider.getUtilisateur() == null) {
            throw new AuthAppException("Aucun fournisseur de clé AuthApp");
        }
        String jeton = provider.getUtilisateur() + ":" + System.currentTimeMillis();
        return Base64.getEncoder().encodeToString(jeton.getBytes(StandardCharsets.UTF_8));
    }
}
