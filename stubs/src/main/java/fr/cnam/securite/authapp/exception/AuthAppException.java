package fr.cnam.securite.authapp.exception;

/**
 * Stand-in de la bibliothèque AuthApp (signature des appels), qui n'est pas disponible ici :
 * l'erreur levée par le fournisseur de clés et par la signature.
 */
public class AuthAppException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthAppException(String message) {
        super(message);
    }
}
