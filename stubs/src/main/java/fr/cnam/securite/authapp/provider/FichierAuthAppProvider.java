package fr.cnam.securite.authapp.provider;

import fr.cnam.securite.authapp.exception.AuthAppException;

import java.io.File;

/**
 * Stand-in de la bibliothèque AuthApp (signature des appels), qui n'est pas disponible ici :
 * la clé de l'utilisateur est le fichier &lt;repcles&gt;/&lt;user&gt;.key, qui doit exister.
 */
public class FichierAuthAppProvider implements AuthAppProvider {

    private final String utilisateur;

    public FichierAuthAppProvider(String utilisateur, String repcles, String motDePasse) throws AuthAppException {
        File cle = new File(repcles, utilisateur + ".key");
        if (!cle.isFile()) {
            throw new AuthAppException("Clé AuthApp introuvable pour [" + utilisateur + "] : " + cle.getPath());
        }
        this.utilisateur = utilisateur;
    }

    @Override
    public String getUtilisateur() {
        return utilisateur;
    }
}
