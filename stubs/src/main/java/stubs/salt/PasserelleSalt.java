/*
 * Serves every path on loopback through traiter, which takes the charset from the request
 * Content-Type (UTF-8 when absent) and reads the child elements of the first inbuf into an
 * insertion-ordered map. It then checks the token, then emptiness, then byte size, in that order,
 * so a bad token is reported even when the data is also wrong. Replies are built as strings:
 * tampon turns a map into t: elements escaped by echapper, errbuf and the success branch wrap
 * that, and faute or enveloppe add the SOAP envelope with tpurcode in its header. Any parse
 * failure, including a request with no inbuf, falls to the catch and gives a TPESVCERR fault.
 */
package stubs.salt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in de la passerelle Oracle Tuxedo SALT et des services Tuxedo derrière elle, qui ne sont
 * pas disponibles ici. Reçoit donneesEchangeSFRService en SOAP 1.2 sur 127.0.0.1 et répond dans le
 * charset de la requête, avec l'en-tête tpurcode :
 * <ol>
 * <li>jeton XXX_IDT_SECUR absent ou d'un autre utilisateur : faute "TPFAIL", tpurcode -5001, errbuf ;</li>
 * <li>XXX_BUF_DATA vide : faute "TPFAIL", tpurcode 0, errbuf ;</li>
 * <li>taille en octets de XXX_BUF_DATA différente de XXX_NBR_OCCRCV x XXX_LNG_OCCRCV : faute "TPESVCERR" ;</li>
 * <li>sinon service écho : outbuf avec les champs reçus, tpurcode = nombre d'occurrences DATA.</li>
 * </ol>
 * Lancement : java -cp stubs/target/pat-stubs.jar stubs.salt.PasserelleSalt &lt;port&gt; &lt;utilisateur AuthApp&gt;
 */
public class PasserelleSalt {

    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String TYPEDEF = "urn:pack.donneesEchangeSFRService_typedef.salt11";
    private static final String TUXEDO = "http://www.oracle.com/tuxedo";
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^\";]+)");

    private final String utilisateur;
    private final HttpServer serveur;

    public PasserelleSalt(int port, String utilisateur) throws IOException {
        this.utilisateur = utilisateur;
        this.serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.serveur.createContext("/", this::traiter);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage : PasserelleSalt <port> <utilisateur AuthApp>");
            System.exit(2);
        }
        PasserelleSalt passerelle = new PasserelleSalt(Integer.parseInt(args[0]), args[1]);
        passerelle.demarrer();
        System.out.println("PAT.url=" + passerelle.getUrl());
    }

    public void demarrer() {
        serveur.start();
    }

    public void arreter() {
        serveur.stop(0);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + serveur.getAddress().getPort() + "/SFRService";
    }

    private void traiter(HttpExchange echange) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        String contentType = echange.getRequestHeaders().getFirst("Content-Type");
        Matcher m = CHARSET.matcher(contentType == null ? "" : contentType);
        if (m.find()) {
            charset = Charset.forName(m.group(1).trim());
        }
        String reponse;
        int statut = 200;
        try {
            Map<String, String> inbuf = lireInbuf(new InputSource(new InputStreamReader(echange.getRequestBody(), charset)));
            String jeton = inbuf.getOrDefault("XXX_IDT_SECUR", "");
            String data = inbuf.getOrDefault("XXX_BUF_DATA", "");
            if (!jetonValide(jeton)) {
                statut = 500;
                reponse = faute("-5001", "TPFAIL - jeton AuthApp refusé", errbuf(inbuf, "91", "Jeton AuthApp invalide pour " + utilisateur, charset));
            } else if (data.isEmpty()) {
                statut = 500;
                reponse = faute("0", "TPFAIL - service en échec", errbuf(inbuf, "10", "XXX_BUF_DATA est vide", charset));
            } else if (data.getBytes(charset).length != nombre(inbuf.get("XXX_NBR_OCCRCV")) * nombre(inbuf.get("XXX_LNG_OCCRCV"))) {
                statut = 500;
                reponse = faute("0", "TPESVCERR - taille de XXX_BUF_DATA incohérente", "");
            } else {
                inbuf.put("XXX_COD_RET", "00");
                inbuf.put("XXX_LIB_RET", "");
                inbuf.put("XXX_NBR_OCCRET", inbuf.get("XXX_NBR_OCCRCV"));
                inbuf.put("XXX_LNG_OCCRET", inbuf.get("XXX_LNG_OCCRCV"));
                inbuf.put("XXX_NBR_OCCTRT", inbuf.get("XXX_NBR_OCCRCV"));
                reponse = enveloppe(String.valueOf(nombre(inbuf.get("XXX_NBR_OCCRCV"))),
                        "<t:donneesEchangeSFRServiceResponse xmlns:t=\"" + TYPEDEF + "\">"
                        + tampon("outbuf", inbuf, charset) + "</t:donneesEchangeSFRServiceResponse>");
            }
        } catch (Exception e) {
            statut = 500;
            reponse = faute("0", "TPESVCERR - requête illisible : " + e.getMessage(), "");
        }
        byte[] octets = ("<?xml version=\"1.0\" encoding=\"" + charset.name() + "\"?>" + reponse).getBytes(charset);
        echange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=" + charset.name());
        echange.sendResponseHeaders(statut, octets.length);
        try (OutputStream out = echange.getResponseBody()) {
            out.write(octets);
        }
    }

    /** Les champs de inbuf, dans leur ordre d'arrivée. */
    private static Map<String, String> lireInbuf(InputSource source) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Node inbuf = dbf.newDocumentBuilder().parse(source).getElementsByTagNameNS(TYPEDEF, "inbuf").item(0);
        Map<String, String> champs = new LinkedHashMap<>();
        for (Node n = inbuf.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                champs.put(n.getLocalName(), n.getTextContent());
            }
        }
        return champs;
    }

    /** "[@]" suivi d'un jeton du stand-in AuthApp : Base64 de "utilisateur:instant". */
    private boolean jetonValide(String jeton) {
        if (!jeton.startsWith("[@]")) {
            return false;
        }
        try {
            String clair = new String(Base64.getDecoder().decode(jeton.substring(3)), StandardCharsets.UTF_8);
            return clair.matches(Pattern.quote(utilisateur) + ":\\d+");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static int nombre(String valeur) {
        try {
            return Integer.parseInt(valeur.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String errbuf(Map<String, String> inbuf, String codRet, String libRet, Charset charset) {
        Map<String, String> champs = new LinkedHashMap<>(inbuf);
        champs.put("XXX_COD_RET", codRet);
        champs.put("XXX_LIB_RET", libRet);
        return "<t:donneesEchangeSFRServiceFault xmlns:t=\"" + TYPEDEF + "\">" + tampon("errbuf", champs, charset)
                + "</t:donneesEchangeSFRServiceFault>";
    }

    private static String tampon(String nom, Map<String, String> champs, Charset charset) {
        StringBuilder sb = new StringBuilder("<t:" + nom + ">");
        champs.forEach((k, v) -> sb.append("<t:").append(k).append('>').append(echapper(v, charset)).append("</t:").append(k).append('>'));
        return sb.append("</t:").append(nom).append('>').toString();
    }

    private static String faute(String tpurcode, String raison, String detail) {
        return enveloppe(tpurcode, "<env:Fault><env:Code><env:Value>env:Receiver</env:Value></env:Code>"
                + "<env:Reason><env:Text xml:lang=\"en\">" + echapper(raison, StandardCharsets.UTF_8) + "</env:Text></env:Reason>"
                + (detail.isEmpty() ? "" : "<env:Detail>" + detail + "</env:Detail>") + "</env:Fault>");
    }

    private static String enveloppe(String tpurcode, String corps) {
        return "<env:Envelope xmlns:env=\"" + SOAP12 + "\"><env:Header><tux:tpurcode xmlns:tux=\"" + TUXEDO + "\">"
                + tpurcode + "</tux:tpurcode></env:Header><env:Body>" + corps + "</env:Body></env:Envelope>";
    }

    /** Échappe le XML, et en référence numérique ce que le charset ne sait pas coder. */
    private static String echapper(String valeur, Charset charset) {
        CharsetEncoder encodeur = charset.newEncoder();
        StringBuilder sb = new StringBuilder();
        valeur.codePoints().forEach(c -> {
            if (c == '<') sb.append("&lt;");
            else if (c == '&') sb.append("&amp;");
            else if (c == '>') sb.append("&gt;");
            else if (!encodeur.canEncode(new String(Character.toChars(c)))) sb.append("&#").append(c).append(';');
            else sb.appendCodePoint(c);
        });
        return sb.toString();
    }
}
