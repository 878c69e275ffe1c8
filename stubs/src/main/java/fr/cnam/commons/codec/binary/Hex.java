package fr.cnam.commons.codec.binary;

/**
 * Stand-in de la copie relocalisée de commons-codec livrée avec AuthApp, qui n'est pas disponible
 * ici : passe la main au Hex de commons-codec.
 */
public final class Hex {

    private Hex() {
    }

    public static char[] encodeHex(byte[] data) {
        return org.apache.commons.codec.binary.Hex.encodeHex(data);
    }
}
