/*
 * Builds the request of one named, versioned service as a series of occurrences, each made of a
 * key Champs and a data Champs taken from the repository's request definition for that service
 * key. The caller fills header fields on T and D through the setters and fills the current
 * occurrence. push then stores that occurrence and opens a new one. pliage joins the stored
 * occurrences into D's key and data buffers, along with their counts and lengths. toTrame renders
 * the stored occurrences as text.
 */
package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.exception.ParsingException;
import com.ixvitix.pat.service.exception.ServiceDuplicatedException;
import com.ixvitix.pat.service.exception.ServiceNotFoundException;
import com.ixvitix.pat.service.exception.ServiceRequestEmptyException;
import com.ixvitix.pat.service.exception.ServiceRequestNotFoundException;
import com.ixvitix.pat.service.repository.Champs;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.util.List;

public class ServiceRequest extends ServiceEchangeAbstract {

	private static final LogObject LOG = LogObject.getLogObject();

	/**
	 * Package-private, so requests are created from within this package. The key built from name
	 * and version selects the request definition for the current key and data. The request starts
	 * marked new, so push fails until some other call clears that flag. Repository lookup failures
	 * propagate to the caller.
	 */
	ServiceRequest(String serviceName, String serviceVersion)
			throws ServiceNotFoundException, ServiceDuplicatedException, ParsingException, ServiceRequestNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(">  ServiceRequest( " + serviceName + ", " + serviceVersion + " ) : instanciation");
		}
		setServiceName(serviceName);
		setServiceVersion(serviceVersion);
		setServiceNameKey(Function.getServiceNameKey(serviceName, serviceVersion));
		repository = ServiceRepository.getInstance();
		T = new SFRT();
		D = new SFRD();
		currentCle = repository.cloneRequestCle(getServiceNameKey());
		currentData = repository.cloneRequestData(getServiceNameKey());
		setNewChamps(true);
		setNew(true);
		if (LOG.isDebugEnabled()) {
			LOG.debug("< ServiceRequest( " + serviceName + ", " + serviceVersion + " ) : instanciation");
		}
	}

	/**
	 * Stores the current occurrence and opens the next one. It refuses while isNew() is true; the
	 * constructor and every successful push set that flag, so another call must clear it before
	 * each push. A null current key or data is not stored. On success the index grows by one, and
	 * a new current key and data are fetched for the same service key.
	 */
	public void push() throws ServiceNotFoundException,ServiceRequestEmptyException, ServiceRequestNotFoundException {
		LOG.debug("> ServiceRequest.push() : gestion multi-occurence : historisation de CLE/DATA, et création de nouveau CLE/DATA courant");
		try {
		if (isNew()) {
			LOG.error("< ServiceRequest.push() : can not push empty request");
			throw new ServiceRequestEmptyException(
					"ServiceRequest.push() : tentative d'insertion d'un Request avec une CLE/DATA vide dans la liste !");
		}

		if (currentCle != null) {
			cles.add(currentCle);
		}
		if (currentData != null) {
			datas.add(currentData);
		}

			index++;
			currentCle = repository.cloneRequestCle(getServiceNameKey());
			currentData = repository.cloneRequestData(getServiceNameKey());
			setNew(true);

			LOG.debug("< ServiceRequest.push()");
		} catch (ServiceNotFoundException | ServiceRequestEmptyException | ServiceRequestNotFoundException e) {
			LOG.error("   ServiceRequest.push() : "+e.getClass().getSimpleName()+" :",e);
			throw e;
		}
	}


	/**
	 * Header setters: each writes one field on T (or on D for the last three) and clears the
	 * new-fields flag. They leave the current occurrence and the isNew flag unchanged.
	 */
	public void setXXX_FONC_COD(String value) {
		getT().setXXX_FONC_COD(value);
		setNewChamps(false);
	}

	public void setXXX_OBJ_NOM(String value) {
		getT().setXXX_OBJ_NOM(value);
		setNewChamps(false);
	}

	public void setXXX_OBJ_VER(String value) {
		getT().setXXX_OBJ_VER(value);
		setNewChamps(false);
	}

	public void setXXX_CLE_NOM(String value) {
		getT().setXXX_CLE_NOM(value);
		setNewChamps(false);
	}

	public void setXXX_CLI_TYP(String value) {
		getT().setXXX_CLI_TYP(value);
		setNewChamps(false);
	}

	public void setXXX_APP_COD(String value) {
		getT().setXXX_APP_COD(value);
		setNewChamps(false);
	}

	public void setXXX_APP_VER(String value) {
		getT().setXXX_APP_VER(value);
		setNewChamps(false);
	}

	public void setXXX_APP_PGM(String value) {
		getT().setXXX_APP_PGM(value);
		setNewChamps(false);
	}

	public void setXXX_IDT_CPLT(String value) {
		getT().setXXX_IDT_CPLT(value);
		setNewChamps(false);
	}

	public void setXXX_IDT_SECUR(String value) {
		getT().setXXX_IDT_SECUR(value);
		setNewChamps(false);
	}

	public void setXXX_SUI_SEQ(String value) {
		getT().setXXX_SUI_SEQ(value);
		setNewChamps(false);
	}

	public void setXXX_SUI_IDT(String value) {
		getT().setXXX_SUI_IDT(value);
		setNewChamps(false);
	}

	public void setXXX_VERR_IDT(String value) {
		getT().setXXX_VERR_IDT(value);
		setNewChamps(false);
	}

	public void setXXX_VERR_TYP(String value) {
		getT().setXXX_VERR_TYP(value);
		setNewChamps(false);
	}

	public void setXXX_COD_ORG(String value) {
		getD().setXXX_COD_ORG(value);
		setNewChamps(false);
	}

	public void setXXX_IDT_UNITRT(String value) {
		getD().setXXX_IDT_UNITRT(value);
		setNewChamps(false);
	}

	public void setXXX_NBR_OCCMAX(String value) {
		getD().setXXX_NBR_OCCMAX(value);
		setNewChamps(false);
	}

	/**
	 * Folds the stored occurrences into D's buffers. Only occurrences already pushed are included,
	 * so the current one must be pushed first or it is left out; null entries are skipped. Counts
	 * and lengths are padded on the left with '0'. For example, 2 stored keys with a current-key
	 * field size sum of 57 give NBR_OCCCLE "002" and LNG_OCCCLE "0057". The length is read from
	 * the current key or data, which assumes every occurrence matches it. If that object is null,
	 * the count and length stay as they were, but the buffer is still written, empty when nothing
	 * was stored.
	 */
	void pliage() throws ChampNotFoundException {
		LOG.debug("> ServiceRequest.pliage() : gestion de trame : pliage de la trame du service SFR");
		try {
			StringBuilder trameCle = new StringBuilder();
			StringBuilder trameData = new StringBuilder();

			for (Champs champs : cles) {
				if (champs != null) {
					trameCle.append(champs.pliage());
				}
			}

			for (Champs champs : datas) {
				if (champs != null) {
					trameData.append(champs.pliage());
				}
			}

			T.setXXX_SFR_NOM(getServiceName());
			T.setXXX_SFR_VER(getServiceVersion());

			if (currentCle != null) {
				D.setXXX_NBR_OCCCLE(Function.padLeft(Integer.toString(cles.size()), 3, '0'));
				D.setXXX_LNG_OCCCLE(Function.padLeft(Integer.toString(currentCle.getSumChampSize()), 4, '0'));
			}
			D.setXXX_BUF_CLE(trameCle.toString());

			if (currentData != null) {
				D.setXXX_NBR_OCCRCV(Function.padLeft(Integer.toString(datas.size()), 3, '0'));
				D.setXXX_LNG_OCCRCV(Function.padLeft(Integer.toString(currentData.getSumChampSize()), 4, '0'));
			}
			D.setXXX_BUF_DATA(trameData.toString());

			LOG.debug("<  ServiceRequest.pliage() : gestion de trame : pliage de la trame du service SFR");
		} catch (ChampNotFoundException e) {
			LOG.error("   ServiceRequest.pliage() : ChampNotFoundException : ",e);
			throw e;
		}
	}


	public String toTrame() throws ChampNotFoundException {
		return toTrame(0);
	}

	/**
	 * Renders the stored key and data occurrences one level below the heading, each prefixed by
	 * its position in brackets; n sets the starting level for the Function.fillWith prefix. The
	 * current, unpushed occurrence is not shown.
	 */
	public String toTrame(int n) throws ChampNotFoundException {
		StringBuilder s = new StringBuilder(50);
		s.append(Function.fillWith(n) + "* TO TRAME\n");
		s.append(Function.fillWith(n + 1) + "- CLE\n");
		s.append(toTrame(n + 2, cles));
			s.append(Function.fillWith(n + 1) + "- DATA\n");
			s.append(toTrame(n + 2, datas));
		return s.toString();
	}

	private String toTrame(int n, List<Champs> occurenceChamps) throws ChampNotFoundException {
		StringBuilder s = new StringBuilder();
		int i = 0;
		for (Champs champs : occurenceChamps) {
			s.append(Function.fillWith(n) + "[" + i + "]" + champs.toTrame() + "\n");
			i++;
		}
		return s.toString();
	}

	@Override
	public String toString() {
		return toString(0, "REQUEST");
	}
}
