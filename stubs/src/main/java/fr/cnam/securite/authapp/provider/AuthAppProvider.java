package fr.cnam.securite.authapp.provider;

/**
 * Stand-in de la bibliothèque AuthApp (signature des appels), qui n'est pas disponible ici :
 * fournit l'utilisateur dont la clé signe les jetons.
 */
public interface AuthAppProvider {

    String getUtilisateur();
}
