package com.ixvitix.pat.service;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Function {
	
    
    /** le caractere <code>' '</code>. */
    public static final char BLANK = ' ';
    
    /** la chaine <code>&lt;TR&gt;&lt;TD&gt;%s&lt;/TD&gt;&lt;TD&gt;%s&lt;/TD&gt;&lt;/TR&gt;%n</code>. */
    public static final String HTML_FORMAT_TRTD_STRING_FINTDTD_STRING_FINTDFINTR = "<TR><TD>%s</TD><TD>%s</TD></TR>%n";
	
    private Function() {
    	throw new IllegalStateException("Classe utilitaire");
	}

    /**
     * Compose le nom du service avec sa version si celle ci est
     * renseignée.
     *
     * @param serviceName    le nom du service
     * @param serviceVersion la version du service, peut être <code>null</code> ou vide.
     * @return le nom du service avec version si celle ci est renseignée, une chaine vide
     * si le nom du service est <code>null</code> ou vide.
     */
    public static String getServiceNameKey(String serviceName, String serviceVersion) {
        // For example ("svc", "2") gives "svc_2", and ("svc", "") gives "svc".
        final String SEP = "_";
        if (serviceName != null && !serviceName.isEmpty()) {
            if (serviceVersion != null && !serviceVersion.isEmpty()) {
                return serviceName + SEP + serviceVersion;
            }
            return serviceName;
        }
        return "";
    }

    /**
     * retourne une chaine de caractères à partir d'un nombre de tabulation.
     * @param n le nombre de tabulation.
     * @return la chaine de caractères. Peut être vide si le parametre <code>n</code> <= 0
     */
    public static String fillWith(int n) {
        return fillWith(n, '\t');
    }
    
    /**
     * retourne une chaine de caractères à partir du caractère fourni et d'une longueur
     * précisée.
     *
     * @param n le longeur de la chaine de caractères.
     * @param c le caractère devant constituer la chaine de caractères souhaitée.
     * @return la chaine de caractères. Peut être vide si le parametre <code>n</code>
     * <= 0
     */
    private static String fillWith(final int n, final char c) {
        StringBuilder fill = new StringBuilder();
        // A zero or negative n gives an empty string.
        if (n > 0) {
            for (int i = 0; i < n; i++) {
              fill.append(c);
            }
        }
        return fill.toString();
    }
	

    /**
     * Parcours récursif d'un répertoire et retour des chaines de caractères correspondant aux chemins
     * des fichiers de l'arbo de ce répertoire ayant une extension donnée.
     * @param  directoryName         (paramètre) le nom du répertoire
     * @param  ext                  (paramètre) l'extension des fichiers recherchés
     * @return la liste des chemins trouvés, vide si le nom du répertoire est <code>null</code> ou vide
     */    
    static List<String> findFilesWithExtension(String directoryName, String ext) {    	
    	List<String> files = new ArrayList<>();	
    	if (directoryName == null || directoryName.length() == 0) {
    		return files;
    	}else {
    		// A name that is not a directory is checked as a single file, so a missing directory
    		// just gives an empty list.
    		traverse(new File(directoryName), ext, files);
    		return files;
    	}
	}	


	
	/**
	 * Parcours récursif d'un répertoire et ajout à une liste donnée des chaines de caractères correspondant aux chemins
	 * des fichiers de l'arbo de ce répertoire ayant une extension donnée.
	 * @param  f                    (paramètre) l'objet File correspondant au répertoire courant lors du parcours récursif
	 * @param  ext                  (paramètre) l'extension des fichiers recherchés
	 * @param  list                 (paramètre) la liste passé en référence contenant les chemins en retour
	 */    
	private static void traverse(File f, String ext, List<String> list) {

		if (f.isDirectory()) {
			String[] children = f.list();
			// list() returns null when the directory cannot be read, and that branch is skipped
			// silently.
			if (children == null) {
				return;
			}

			for (int i = 0; i < children.length; i++) {
				traverse(new File(f, children[i]), ext, list);
			}
	    } else {  
	    		final String fullPath = f.getAbsolutePath();
	    	    final int idx = fullPath.lastIndexOf('.');
	
	    	    // Files with no dot, or a dot as the last character, are skipped. The dot is
	    	    // searched in the full absolute path.
	    	    if (idx == -1 || idx >= fullPath.length()-1) {
	    	        return;
	    	    }
	
	    	    // The extension is compared without its dot and is case-sensitive, so "XML" does
	    	    // not match "xml".
	    	    if ( ext.equals(fullPath.substring(idx + 1)) ) {
	    	    	list.add(f.getAbsolutePath());
	    	    } 
		}
	}	
	
	
    /**
     * Complète la chaine de caractères fournie à droite avec le caractère désiré afin
     * d'obtenir une chaine de caractères avec une taille précise.<br>
     * <br>
     * <b>Note :</b> si le nombre d'octets composant la chaine de caractères est
     * strictement supérieur à la taille désirée, alors la chaine de caractères est
     * tronquée puis complétée si besoin.
     *
     * @param value         la chaine de caractères à compléter à droite.
     * @param size          la taille souhaitée pour la chaine de caractères complétée.
     * @param blank         le caractère utilisé pour compléter la chaine de caractères.
     * @param encoding      l'encodage permettant de calculer la longueur réelle de la valeur
     *                      fournie. Si <b>null</b>, alors le charset par defaut de la JVM est utilisé.
     * @return une chaine de caractères complétée à droite, obtenue par concaténation de la chaine
     * de caractères et des caractères. Si la chaine de caractères fournie est <b>null</b> ou vide, alors
     * une nouvelle chaine de caractères, de la taille désirée, constituée entièrement des caractères
     * fournis est retournée.
     */
    public static String padRight(String value, int size, char blank, Charset encoding) {
        StringBuilder newValuePaded = new StringBuilder();
        int toSize;
        int byteSize;
        // A null or empty value gives size blanks, and an empty string when size <= 0.
        if ((value == null) || (value.length() == 0)) {
            return generateBlank(blank, size);
        }
        int actualSize;
        // Length is counted in bytes of the given encoding, not in characters, so a multibyte
        // character counts more than one. For example "é" is 2 bytes in UTF-8 and 1 in ISO-8859-1.
        if (encoding != null) {
            actualSize = value.getBytes(encoding).length;
        } else {
            actualSize = value.getBytes().length;
        }
        toSize = size - actualSize;
        String toBlank = null;
        if (toSize > 0) {
            toBlank = generateBlank(blank, toSize);
            newValuePaded.append(value);
            newValuePaded.append(toBlank);
        } else if (toSize == 0) {
            newValuePaded.append(value);
        } else {
            // byteSize starts above size so the loop runs at least once. Each pass drops one more
            // trailing character until the byte length fits.
            byteSize = size + 1;
            int tmpsize = Math.min(size, value.length());
            String tmpvalue = value;
            while (byteSize > size) {
                tmpvalue = value.substring(0, tmpsize);
                if (encoding != null) {
                    byteSize = tmpvalue.getBytes(encoding).length;
                } else {
                    byteSize = tmpvalue.getBytes().length;
                }
                tmpsize--;
            }
            // Cutting off a multibyte character can leave fewer bytes than wanted, so the result
            // is padded again. For size 3 and "éé" in UTF-8 (4 bytes), "éé" is too long, "é" is 2
            // bytes, and the result is "é" plus one blank.
            if (byteSize < size) {
                tmpvalue = padRight(tmpvalue, size, blank, encoding);
            }
            newValuePaded.append(tmpvalue);
        }
        return newValuePaded.toString();
    }
    
    /**
     * complete la chaine de caractères située à gauche par un nombre de caractères donnés.
     *
     * @param value la chaine de caractères à compléter à gauche.
     * @param size  la taille souhaitée pour la chaine de caractères complétée.
     * @param blank le caractère utilisé pour compléter la chaine de caractères.
     * @return une chaine de caractères complétée à gauche, obtenue par concaténation des
     * caractères et de la chaine de caractères. Si la chaine de caractères fournie est
     * <b>null</b> ou vide, alors une nouvelle chaine de caractères, de la taille désirée, constituée
     * entièrement des caractères fournis est retournée.
     */
    public static String padLeft(String value, int size, char blank) {
        StringBuilder newValuePaded = new StringBuilder();
        // A null or empty value gives size blanks, and an empty string when size <= 0.
        if ((value == null) || (value.length() == 0)) {
            return generateBlank(blank, size);
        }
        // Unlike padRight, this counts characters, not bytes. When the length equals size, the
        // substring is the whole value.
        int actualSize = value.length();
        int toSize = size - actualSize;
        String toBlank = null;
        if (toSize > 0) {
            toBlank = generateBlank(blank, toSize);
            newValuePaded.append(toBlank);
            newValuePaded.append(value);
        } else {
            newValuePaded.append(value.substring(0, size));
        }
        return newValuePaded.toString();
    }
    
    /**
     * Generates the blank.
     *
     * @param blank the blank
     * @param size  the size
     * @return the string
     */
    private static String generateBlank(char blank, int size) {
        StringBuilder generetedBlank = new StringBuilder();
        // A zero or negative size gives an empty string.
        if (size <= 0) {
            return generetedBlank.toString();
        }
        for (int nbOfBlank = 0; nbOfBlank < size; nbOfBlank++) {
            generetedBlank.append(blank);
        }
        return generetedBlank.toString();
    }    
}
