/*
 * Holds the response of one service call: the header T and data D received, plus the key and data
 * occurrences that depliage cuts from D's buffers using the repository's response definition. The
 * navigation methods share one index and set the current key and data through pos. The header
 * getters read T and D directly. fromTrame renders the raw buffers for reading without touching
 * the occurrence lists. urcode carries an integer that is set only from within this package.
 */
package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.Parametres;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.exception.IndexNotFoundException;
import com.ixvitix.pat.service.exception.ParsingException;
import com.ixvitix.pat.service.exception.ServiceDuplicatedException;
import com.ixvitix.pat.service.exception.ServiceNotFoundException;
import com.ixvitix.pat.service.exception.TrameMalformedException;
import com.ixvitix.pat.service.repository.Champs;
import com.ixvitix.pat.service.repository.Service;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceResponse extends ServiceEchangeAbstract {

	private static final LogObject LOG = LogObject.getLogObject();

	/**
	 * Supplies the charset for each service name, which is used to measure and cut the buffers in
	 * bytes.
	 */
	private final Parametres parametres;
	private int urcode = 0;

	/**
	 * Package-private. T and D go to the base-class setters, and the occurrence lists stay as the
	 * base class leaves them until depliage runs.
	 */
	ServiceResponse(String serviceName, String serviceVersion, SFRT T, SFRD D)
			throws ServiceDuplicatedException, ParsingException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("> ServiceResponse( " + serviceName + ", " + serviceVersion + ", " + T + ", " + D
					+ "  ) : instanciation");
		}
		parametres = Parametres.getInstance();
		setServiceName(serviceName);
		setServiceVersion(serviceVersion);
		setServiceNameKey(Function.getServiceNameKey(serviceName, serviceVersion));
		repository = ServiceRepository.getInstance();
		setT(T);
		setD(D);
		if (LOG.isDebugEnabled()) {
			LOG.debug("< ServiceResponse( " + serviceName + ", " + serviceVersion + ", " + T + ", " + D
					+ "  )");
		}
	}


	public void goFirst() {
		LOG.debug(">  ServiceResponse.goFirst() : multi-occurance : positionnement en debut de liste");
		index = 0;
		pos();
		LOG.debug("< ServiceResponse.goFirst() : multi-occurance : positionnement en debut de liste ");
	}

	/**
	 * The last position comes from the data list: with 5 occurrences the index becomes 4.
	 */
	public void goLast() {
		LOG.debug("> ServiceResponse.goLast() : multi-occurence : positionnement en fin de liste");
		index = datas.size() - 1;
		pos();
		LOG.debug("< ServiceResponse.goLast() : multi-occurence : positionnement en fin de liste");
	}

	/**
	 * Returns true when no move was made: at index 2 of 3 occurrences it stays at 2 and returns
	 * true. pos runs either way, so the current key and data are refreshed.
	 */
	public boolean goNext() {
		boolean stop = false;
		LOG.debug("> ServiceResponse.goNext() : multi-occurence : positionnement sur l'occurence suivante");
		if (index < datas.size() - 1) {
			index++;
		} else {
			stop = true;
		}
		pos();
		LOG.debug("< ServiceResponse.goNext() : multi-occurence : positionnement sur l'occurence suivante");
		return stop;
	}

	/**
	 * Mirror of goNext: at index 0 it stays put and returns true.
	 */
	public boolean goPrevious() {
		boolean stop = false;
		LOG.debug("> ServiceResponse.goPrevious() : multi-occurence : positionnement sur l'occurence precedente");
		if (index > 0) {
			index--;
		} else {
			stop = true;
		}
		pos();
		LOG.debug("< ServiceResponse.goPrevious() : multi-occurence : positionnement sur l'occurence precedente");
		return stop;
	}

	/**
	 * Bounds are checked against the data list, so with 3 occurrences only 0 to 2 are accepted.
	 * Otherwise IndexNotFoundException carries the requested index and the unchanged current one.
	 * The parameter shadows the field, hence this.index.
	 */
	public void goTo(int index) throws IndexNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("> ServiceResponse.goTo( " + index + " ) : multi-occurence : positionnement sur l'occurence No "
					+ index);
		}
		if (index >= 0 && index < datas.size()) {
			this.index = index;
			pos();
			if (LOG.isDebugEnabled()) {
				LOG.debug("< ServiceResponse.goTo( " + index
						+ " ) : multi-occurence : positionnement sur l'occurence No " + index);
			}
		} else {
			LOG.error("  ServiceResponse.goTo( " + index + " ) : index is invalid IndexNotFoundException");
			throw new IndexNotFoundException(index, this.index);
		}
	}

	/**
	 * Points the current key and data at the entries at the shared index; a null or empty list
	 * leaves its current value unchanged. Both lists use the same index, so when keys exist there
	 * must be one at every position reached through the data list.
	 */
	private void pos() {
		if (cles != null && !cles.isEmpty()) {
			currentCle = cles.get(index);
		}
		if (datas != null && !datas.isEmpty()) {
			currentData = datas.get(index);
		}
	}

	/**
	 * The size counts the data list only.
	 */
	public int getSize() {
		return datas.size();
	}

	@Override
	public int getIndex() {
		return index;
	}


	public String getXXX_COD_RET() {
		return getT().getXXX_COD_RET();
	}

	public String getXXX_COD_CPLT() {
		return getT().getXXX_COD_CPLT();
	}

	public String getXXX_LIB_RET() {
		return getT().getXXX_LIB_RET();
	}

	public String getXXX_SUI_IDT() {
		return getT().getXXX_SUI_IDT();
	}

	public String getXXX_VERR_TYP() {
		return getT().getXXX_VERR_TYP();
	}

	public String getXXX_VERR_IDT() {
		return getT().getXXX_VERR_IDT();
	}

	public String getXXX_NBR_OCCTRT() {
		return getD().getXXX_NBR_OCCTRT();
	}

	public String getXXX_NBR_OCCRET() {
		return getD().getXXX_NBR_OCCRET();
	}


	/**
	 * Looks up the service definition and replaces the key and data lists with occurrences cut
	 * from D's buffers. A list whose response template is null is left as it was, and both are
	 * kept when the service has no response. pos then applies the existing index, which is not
	 * reset to 0.
	 */
	void depliage() throws TrameMalformedException, ServiceNotFoundException {
		LOG.debug("> ServiceResponse.depliage() : gestion trame : depliage de la trame de reponse du service SFR");
		try {
			Service service = repository.getService(getServiceName(), getServiceVersion());
			if (service.getResponse() != null) {
				Champs clesReference = service.getResponse().getCle();
				Champs datasReference = service.getResponse().getData();
				if (clesReference != null) {
					cles = depliage(clesReference, D.getXXX_BUF_CLE());
				}
				if (datasReference != null) {
					datas = depliage(datasReference, D.getXXX_BUF_DATA());
				}
			}
			pos();
			LOG.debug("< ServiceResponse.depliage() : gestion trame : pliage de la trame de reponse du service SFR");
		} catch (TrameMalformedException | ServiceNotFoundException e) {
			LOG.error("  ServiceResponse.depliage() : "+e.getClass().getSimpleName()+" : ",e);
			throw e;
		}
	}

	/**
	 * Cuts one buffer into occurrences of the template's size, measured in bytes of the service
	 * charset rather than in characters. A template size of 0 makes the whole buffer a single
	 * occurrence. For example, a 120-byte buffer with a 40-byte template gives 3 occurrences,
	 * while 130 bytes gives 3 × 40 = 120 ≠ 130 and throws TrameMalformedException. A null template
	 * or an empty buffer gives an empty list.
	 */
	private List<Champs> depliage(Champs champs, String trame) throws TrameMalformedException {
		if (LOG.isDebugEnabled()) {
			LOG.debug("> ServiceResponse.depliage(" + trame
					+ ") : gestion trame : depliage de la trame de reponse du service SFR");
		}

		Charset encoding = parametres.getServiceCharset(getServiceName());
		List<Champs> occurenceChamps = new ArrayList<>();

		if (champs == null) {
			return occurenceChamps;
		}

		if (trame == null || trame.length() == 0) {
			return occurenceChamps;
		} else {
			int tailleTrame = trame.getBytes(encoding).length;
			LOG.debug("Taille de la trame en octets : " + tailleTrame);
			int tailleoccurence = champs.getSumChampSize();

			if (tailleoccurence == 0){
				tailleoccurence = tailleTrame;
			}
			int nombreoccurence = tailleTrame / tailleoccurence;
			if (tailleoccurence * nombreoccurence != tailleTrame) {
				LOG.error("  ServiceResponse.depliage(" + trame + ") TrameMalformedException - incorrect size");
				throw new TrameMalformedException("Le nombre d'occurence pour [" + getServiceNameKey() + "]"
						+ " ne correspond pas à la trame reçue. tailleTrame=[" + tailleTrame + "] "
						+ "tailleoccurence=[" + tailleoccurence + "] nombreoccurence=[" + nombreoccurence + "]", trame);
			}
			List<String> occurencesTrame = decoupageTrame(trame, nombreoccurence, tailleoccurence);
			int i = 0;
			Champs champsCourant = null;
			for (String sousTrame : occurencesTrame) {
				if (LOG.isEnabledFor("INFO")) {
					LOG.info("Decoupage occurence "+i);
				}
				// Slices the template turns into null are dropped, so the list can be shorter than
				// the computed count and later positions shift down.
				champsCourant = champs.depliage(sousTrame ,encoding);
				if (champsCourant != null) {
					occurenceChamps.add(champsCourant);
					if (LOG.isEnabledFor("INFO")) {
						LOG.info(champsCourant.toString());
					}
				}
				i++;
			}
			if (LOG.isDebugEnabled()) {
				LOG.debug("< ServiceResponse.depliage(" + trame + ")");
			}
		}
		return occurenceChamps;
	}

	/**
	 * Splits the encoded buffer into exactly nombreoccurence slices of tailleoccurence bytes and
	 * decodes each with the same charset. With 3 and 40, the slices are bytes 0–40, 40–80 and
	 * 80–120. The caller has already checked that count × size equals the byte length.
	 */
	private List<String> decoupageTrame(String trame, int nombreoccurence, int tailleoccurence) {
		Charset encoding = parametres.getServiceCharset(getServiceName());
		List<String> decoupage = new ArrayList<>();
		String sousTrame = null;

		if (trame == null || trame.length() == 0 || nombreoccurence == 0 || tailleoccurence == 0) {
			return decoupage;
		}

		int debutSousTrame = 0;
		int finSousTrame = tailleoccurence;
		byte[] trameByte = trame.getBytes(encoding);
		for(int i = 0 ; i<nombreoccurence ; i++) {
			byte[] subArray = Arrays.copyOfRange(trameByte, debutSousTrame, finSousTrame);
			sousTrame = new String(subArray, encoding);
			debutSousTrame = finSousTrame;
			finSousTrame += tailleoccurence;
			LOG.debug("soustrame : " + sousTrame);
			decoupage.add(sousTrame);
		}
		return decoupage;
	}
	
	/**
	 * Cuts whole slices for display without requiring an exact multiple, and a buffer no longer
	 * than one slice is returned whole. With 100 bytes and 40: slice 0–40, end moves to 80; slice
	 * 40–80, end moves to 120 > 100, so the loop stops and the last 20 bytes are not shown. With
	 * exactly 80 bytes, an end of 80 is not greater than 80, so both slices are kept.
	 */
	private List<String> decoupageTrame(String trame, int tailleoccurence) {
		List<String> decoupage = new ArrayList<>();

		if (trame == null || trame.length() == 0 || tailleoccurence == 0) {
			return decoupage;
		}

		Charset encoding = parametres.getServiceCharset(super.getServiceName());
		byte[] trameByte = trame.getBytes(encoding);
		if(trameByte.length <= tailleoccurence ){
			decoupage.add(trame);
			return decoupage;
		}
		
		String sousTrame = null;
		int debutSousTrame = 0;
		int finSousTrame = tailleoccurence;
		boolean fin = false;

		while (!fin) {
			byte[] subArray = Arrays.copyOfRange(trameByte, debutSousTrame, finSousTrame);
			sousTrame = new String(subArray, encoding);
			decoupage.add(sousTrame);
			debutSousTrame = finSousTrame;
			finSousTrame += tailleoccurence;
			if(finSousTrame > trameByte.length){
				fin =  true;
			}
		}
		return decoupage;
	}
	

	public String fromTrame() throws ServiceNotFoundException, ChampNotFoundException {
		return fromTrame(0);
	}

	/**
	 * Renders D's key and data buffers through the service's response templates. It leaves the
	 * occurrence lists and the position alone, and it accepts buffers that are not a whole number
	 * of occurrences. A service without a response definition yields only the "(NO)" heading.
	 */
	public String fromTrame(int n) throws ServiceNotFoundException, ChampNotFoundException {
		StringBuilder sb = new StringBuilder();
		Service service = repository.getService(getServiceName(), getServiceVersion());
		Charset encoding = parametres.getServiceCharset(getServiceName());

		if (service.getResponse() == null) {
			sb.append(Function.fillWith(n) + "* FROM TRAME (NO)\n");
		} else {
			sb.append(Function.fillWith(n) + "* FROM TRAME\n");
			Champs clesReference = service.getResponse().getCle();
			Champs datasReference = service.getResponse().getData();

			if (clesReference != null) {
				sb.append(Function.fillWith(n + 1) + "- CLE\n");
				sb.append(fromTrame(n + 2, clesReference, D.getXXX_BUF_CLE(), encoding));
			} else {
				sb.append(Function.fillWith(n + 1) + "- NO CLE\n");
			}

			if (datasReference != null) {
				sb.append(Function.fillWith(n + 1) + "- DATA\n");
				sb.append(fromTrame(n + 2, datasReference, D.getXXX_BUF_DATA(), encoding));
			} else {
				sb.append(Function.fillWith(n + 1) + "- NO DATA\n");
			}
		}

		return sb.toString();
	}

	/**
	 * A null template or an empty buffer yields a single NONE line naming what is absent.
	 * Otherwise each slice rendered by the template is appended one level deeper, and null
	 * renderings are skipped.
	 */
	private String fromTrame(int n, Champs champs, String trame, Charset encoding) throws ChampNotFoundException {
		StringBuilder sb = new StringBuilder();

		if (champs == null) {
			return Function.fillWith(n + 1) + "NONE (no Champs)\n";
		}
		if (trame == null || trame.length() == 0) {
			return Function.fillWith(n + 1) + "NONE (no trame)\n";
		} else {
			String champsCourant = null;
			for (String sousTrame : decoupageTrame(trame, champs.getSumChampSize())) {
				champsCourant = champs.fromTrame(sousTrame, encoding);
				if (champsCourant != null) {
					sb.append(Function.fillWith(n + 2) + champsCourant);
				}
			}

			return sb.toString();
		}
	}


	@Override
	public String toString() {
		return super.toString(0, "RESPONSE");
	}

	public int getUrcode() {
		return urcode;
	}

	/**
	 * Package-private, so only code in this package changes the value returned by getUrcode.
	 */
	void setUrcode(int urcode) {
		this.urcode = urcode;
	}
}
