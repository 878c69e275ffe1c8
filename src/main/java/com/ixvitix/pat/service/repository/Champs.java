package com.ixvitix.pat.service.repository;

import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ChampIndexNotFoundException;
import com.ixvitix.pat.service.exception.ChampNotFoundException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Ordered set of fields of a frame: the map gives lookup by name, the list keeps declaration order
 * for folding and unfolding.
 */
public class Champs {
    private static final LogObject LOG = LogObject.getLogObject();

    private final Map<String, Champ> mapChamps = new HashMap<>();    // rapidité de recherche
    private final List<String> orderedChamps = new ArrayList<>();      // ordre de rencontre dans la requete
    /**
     * Not computed here; the loader or copyNoValue sets it, so it can differ from the real sum of
     * widths.
     */
    private int sumChampSize = 0;
    // champs nouveau ou clone
    private boolean isNew;

    public Champs() { }

    /**
     * @param champName nom du champ à trouver
     * @throws ChampNotFoundException si le champ est absent
     */
    private Champ getChamp(final String champName) throws ChampNotFoundException {
        return Optional.ofNullable( mapChamps.get(champName) ).orElseThrow( ()->new ChampNotFoundException(champName) );
    }

    /**
     * ajoute un Champ à la collection
     * @param champName nom du champ à ajouter
     * @param newChamp le champ a ajouter
     */
    void putChamp(final String champName, final Champ newChamp) {
        // Null or empty names and null fields are silently ignored.
        if (champName == null || champName.length() <= 0 || newChamp == null) {
            return;
        }
        // A duplicate name replaces the map entry but is added to the list again, so it is folded
        // twice with the last field.
        mapChamps.put(champName, newChamp);
        orderedChamps.add(champName);
    }



    /**
     * @param nomChamp nom du champ
     * @return value
     * @throws ChampNotFoundException si le champ est absent
     */
    public String get(final String nomChamp) throws ChampNotFoundException {
        return getChamp(nomChamp).getValue();
    }

    public String get(final int indexChamp) throws ChampNotFoundException, ChampIndexNotFoundException {

        // Index follows declaration order, including any duplicate names.
        if (indexChamp < 0 || indexChamp >= orderedChamps.size()) {
            throw new ChampIndexNotFoundException(indexChamp);
        }
        final String champName = orderedChamps.get(indexChamp);
        return getChamp(champName).getValue();
    }

    public int getSize(final String nomChamp) throws ChampNotFoundException {
        return getChamp(nomChamp).getSize();
    }

    public void set(final String nomChamp, final String valeur) throws ChampNotFoundException {

        getChamp(nomChamp).setValue(valeur);
        // Any value set marks the collection as no longer new.
        setNew(false);  // la requete n'est plus nouvelle quand une valeur est positionnée
    }



    /**
     * @return une copie des champs sans leurs valeurs
     */
    public Champs copyNoValue() {
        Champs theClone = null;
        String champName = null;
        Champ champ = null;
        Champ champClone = null;
        // création d'une nouvelle collection de champs
        theClone = new Champs();
        // boucle sur les champs
        for (final Iterator<String> it = orderedChamps.iterator(); it.hasNext(); ) {
            // je recupere chaque champ d'origine
            champName = it.next();
            champ = mapChamps.get(champName);
            // je prépare le champ clone
            // Each field is copied with a null value, so the template shared by the repository is
            // never given values.
            champClone = champ.copyNoValue();
            // je mets à jour la collection
            theClone.orderedChamps.add(champName);
            theClone.mapChamps.put(champName, champClone);
        }
        // nouvelle requete quand il n'y a pas de valeur positionnée
        theClone.setNew(true);
        // The size total is copied as is, not recomputed.
        theClone.setSumChampSize(getSumChampSize());
        return theClone;
    }

    /**
     * pliage des données dans l'ordre de déclaration des champs
     * @throws ChampNotFoundException si un champ déclaré est absent
     */
    public String pliage() throws ChampNotFoundException {
        // Concatenates every field padded to its width in declaration order; a null field throws
        // ChampNotFoundException.
        StringBuilder trame = new StringBuilder();
        String champName = null;
        Champ champ = null;
        // boucle sur les champs
        for (final Iterator<String> it = orderedChamps.iterator(); it.hasNext(); ) {
            // je recupere chaque champ
            champName = it.next();
            champ = mapChamps.get(champName);
            // je verifie s'il existe
            if (champ == null) {
                throw new ChampNotFoundException(champName);
            }
            // je plie le champ
            trame.append( champ.pliage() );
        }
        return trame.toString();
    }

    /**
     * découpe la trame en valeurs de champs selon leurs tailles en octets
     * @param trame la trame à découper
     * @param encoding charset de la trame, charset par défaut si null
     */
    public  Champs depliage(final String trame,final Charset encoding) {

        // Trim setting is read on each call, not cached.
        final boolean isTrim =  Parametres.getInstance().isTrim();
        String champName = null;
        Champ champCourant = null;
        String champValeur = null;
        int tailleChamp = 0;
        int debutValeurChamp = 0;
        int finValeurChamp = 0;
        byte[] trameByte ;

        LOG.debug("trame :" + trame);
        // valeur en byte
        if (encoding != null) {
            // Offsets are counted in bytes of this charset; with null, the platform default
            // charset is used.
            trameByte = trame.getBytes(encoding);
        } else {
            trameByte = trame.getBytes();
        }

        LOG.debug("trame taille octets :" + trameByte.length);

        // Values go into a fresh copy; this collection stays a value-free template.
        final Champs copieChamps = copyNoValue();
        final Iterator<String> it = copieChamps.orderedChamps.iterator();
        // boucle sur la collection
        while (it.hasNext()) {
            // je recupere chaque champ suivant son ordre d'apparition dans la collection
            champName = it.next();
            // je recupere son objet
            champCourant = copieChamps.mapChamps.get(champName);
            if (champCourant == null)
                continue;
            // je prépare sa valeur
            tailleChamp = champCourant.getSize();
            // s’il n’y a pas de taille déclarée, alors tout est mis dans la valeur
            if (tailleChamp == 0) {
                // A width of 0 takes the whole frame length, cut below to what is left of it.
                tailleChamp = trameByte.length;
            }
            // calcul des indices de substring, bornés à la fin de la trame : un champ au-delà
            // d'une trame trop courte reste vide
            finValeurChamp = Math.min(finValeurChamp + tailleChamp, trameByte.length);
            LOG.debug("champName " + champName);
            LOG.debug("debutValeurChamp " + debutValeurChamp);
            LOG.debug("finValeurChamp " + finValeurChamp );
            // recuperation des valeur char
            if (encoding != null) {
                // Slicing by bytes can split a multibyte character at a field boundary.
                champValeur = new String(Arrays.copyOfRange(trameByte, debutValeurChamp, finValeurChamp), encoding);
            } else {
                champValeur = new String(Arrays.copyOfRange(trameByte, debutValeurChamp, finValeurChamp));
            }
            // mettre à jour les indices
            debutValeurChamp = finValeurChamp;

            // je mets à jour la mapChamps
            if (isTrim) {
                // Trim removes the space padding added when folding.
                champCourant.setValue(champValeur.trim());
            } else {
                champCourant.setValue(champValeur);
            }
        }
        // on renvoie la copie des champs avec les valeurs
        return copieChamps;
    }

    // DEBUG
    @Override
    public String toString() {
        return toString(0);
    }

    // DEBUG
    public String toString(int level) {
        // On a missing field the error is logged and the text built so far is returned.
        final StringBuilder s = new StringBuilder(5000);
        Champ aChamp = null;
        try {
            for (final String name : orderedChamps) {
                aChamp = getChamp(name);
                s.append(aChamp.toString(level + 1));
            }
        } catch (ChampNotFoundException e) {
            LOG.error(e.getMessage(), e);
        }
        return s.toString();
    }

    // DEBUG
    public String toTrame() throws ChampNotFoundException {
        // Fields are joined with | inside braces for debug display.
        final StringBuilder s = new StringBuilder(2000);
        String champName = null;
        Champ champ = null;
        // header
        s.append("{");
        // détail
        for (int i = 0; i < orderedChamps.size(); i++) {
            champName = orderedChamps.get(i);
            // recuperation du champ
            champ = getChamp(champName);
            s.append(champ.toTrame());
            if (i < orderedChamps.size() - 1) {
                s.append("|");
            }
        }
        // footer
        s.append("}\n");
        return s.toString();
    }

    // DEBUG
    public String fromTrame(final String trame, final Charset encoding) {

        final StringBuilder s = new StringBuilder(2000);
        String champName = null;
        Champ champCourant = null;
        String champValeur = null;
        int debutValeurChamp = 0;
        int finValeurChamp = 0;
        byte[] trameByte;

        if (encoding != null) {
            trameByte = trame.getBytes(encoding);
        } else {
            trameByte = trame.getBytes();
        }

        // header
        s.append("{");
        // boucle sur les champs dans l'ordre d'apparition dans la collection
        for (int i = 0; i < orderedChamps.size(); i++) {
            // quel champ
            champName = orderedChamps.get(i);
            // quel objet
            champCourant = mapChamps.get(champName);
            if (champCourant == null) {
                continue;
            }
            finValeurChamp += champCourant.getSize();
            // Stops at the first field that runs past the frame and writes an error marker instead
            // of slicing.
            if (finValeurChamp > trameByte.length) {
                // This is the case where the frame is too short for the declared fields.
                if (debutValeurChamp >= trameByte.length)
                    s.append("ERREUR EN FIN DE TRAME (trame trop courte par rapport aux mapChamps) {"+ champName+"} []");
                else
                    s.append("ERREUR EN FIN DE TRAME {"+ champName+"} ["+Arrays.toString(Arrays.copyOfRange(trameByte,debutValeurChamp,trameByte.length)) +"]");
                break;
            }
            // recuperation des valeur char
            if (encoding != null) {
                champValeur = new String(Arrays.copyOfRange(trameByte, debutValeurChamp, finValeurChamp), encoding);
            } else {
                champValeur = new String(Arrays.copyOfRange(trameByte, debutValeurChamp, finValeurChamp));
            }
            s.append(champValeur);
            // mettre à jour les indices
            debutValeurChamp = finValeurChamp;
            if (i < orderedChamps.size() - 1) {
                s.append("|");
            }
        }
        // footer
        s.append("}\n");
        return s.toString();
    }

    /**
     * Total declared width in bytes, as set by whoever built the collection.
     */
    public int getSumChampSize() {
            return sumChampSize;
    }

    public void setSumChampSize(int sumChampSize) {
            this.sumChampSize = sumChampSize;
    }

    public boolean isNew() {
            return isNew;
    }

    public void setNew(boolean value) {
            this.isNew = value;
    }
}
