/*
 * Calls the ANNUAIRE service in two ways, reading its settings from patclient.properties. First it
 * builds a two-occurrence request through ServiceClient and ServiceRequest, sends it, and prints
 * each returned occurrence by walking the ServiceResponse cursor. Then it sends a hand-built SFR
 * frame through ServiceSfr and prints the raw header and data blocks that come back.
 */
import com.ixvitix.pat.pat.SFR.SFRRequest;
import com.ixvitix.pat.pat.SFR.SFRResponse;
import com.ixvitix.pat.service.facade.ServiceClient;
import com.ixvitix.pat.service.facade.ServiceRequest;
import com.ixvitix.pat.service.facade.ServiceResponse;
import com.ixvitix.pat.service.sfr.facade.ServiceSfr;

/**
 * Exemple d'appel : le service ANNUAIRE avec deux occurrences, puis un appel SFR brut. La
 * configuration est patclient.properties du dossier courant.
 */
public class Exemple {

    public static void main(String[] args) throws Exception {
        ServiceClient client = new ServiceClient("ANNUAIRE", "1");
        ServiceRequest requete = client.getRequestInstance();
        requete.setXXX_FONC_COD("LIRE");
        requete.setCLE("ID", "0001");
        requete.setDATA("NOM", "Hélène");
        requete.setDATA("VILLE", "Orléans");
        // push closes occurrence 0, so the following setCLE/setDATA calls fill a new occurrence 1.
        requete.push();
        requete.setCLE("ID", "0002");
        requete.setDATA("NOM", "Zoé");
        requete.setDATA("VILLE", "Nîmes");

        // The second occurrence is never pushed. In ServiceClientTest, appeler leaves its last
        // occurrence pending the same way and still gets two occurrences back, so doTheJob also
        // sends the one being filled.
        ServiceResponse reponse = client.doTheJob(requete);
        System.out.println("COD_RET=" + reponse.getXXX_COD_RET() + " TPURCode=" + reponse.getUrcode());
        reponse.goFirst();
        boolean fin = false;
        // goNext returns false when it moves to the next occurrence and true when the cursor is
        // already on the last one, where it stays. The loop therefore prints every occurrence once
        // and then stops.
        while (!fin) {
            System.out.println("occurrence " + reponse.getIndex() + " : " + reponse.get("NOM") + " / " + reponse.get("VILLE"));
            fin = reponse.goNext();
        }

        SFRRequest sfr = new SFRRequest();
        sfr.getSFRT().setXXX_SFR_NOM("ANNUAIRE");
        sfr.getSFRT().setXXX_SFR_VER("1");
        sfr.getSFRT().setXXX_FONC_COD("LIRE");
        // The buffer holds one 18-character occurrence: "Léa" padded to 10 and "Lyon" padded to 8.
        // The count "001" and the length "0018" must agree with it, since 1 × 18 = 18.
        sfr.getSFRD().setXXX_BUF_DATA("Léa       Lyon    ");
        sfr.getSFRD().setXXX_NBR_OCCRCV("001");
        sfr.getSFRD().setXXX_LNG_OCCRCV("0018");
        ServiceSfr service = new ServiceSfr("ANNUAIRE", "1");
        SFRResponse retour = service.doTheJob(sfr);
        System.out.println("ServiceSfr : TPURCode=" + retour.getUrcode());
        System.out.print(service.toStringT(retour.getSFRT()));
        System.out.print(service.toStringD(retour.getSFRD()));
    }
}
