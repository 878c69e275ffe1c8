/*
 * Holds the state shared by a service exchange: service name, version and key, the T and D pair,
 * an index, the lists of CLE and DATA Champs and the current entry of each. setCLE and setDATA
 * write into the current CLE or DATA Champs and clear the isNew flag, while both get methods read
 * only from the current DATA Champs. Each of them throws CleNotFoundException or
 * DataNotFoundException when the matching current Champs is null. toString dumps the whole state,
 * indented by level, for traces.
 */
package com.ixvitix.pat.service.facade;

import com.ixvitix.pat.infra.logging.LogObject;
import com.ixvitix.pat.pat.SFR.SFRD;
import com.ixvitix.pat.pat.SFR.SFRT;
import com.ixvitix.pat.service.Function;
import com.ixvitix.pat.service.exception.ChampIndexNotFoundException;
import com.ixvitix.pat.service.exception.ChampNotFoundException;
import com.ixvitix.pat.service.exception.CleNotFoundException;
import com.ixvitix.pat.service.exception.DataNotFoundException;
import com.ixvitix.pat.service.repository.Champs;
import com.ixvitix.pat.service.repository.ServiceRepository;

import java.util.ArrayList;
import java.util.List;

abstract public class ServiceEchangeAbstract {
	private static final LogObject LOG = LogObject.getLogObject();

	private static final String MSG_SETCLE = "ServiceEchangeAbstract.setCLE";
	private static final String MSG_SETDATA = "ServiceEchangeAbstract.setDATA";
	private static final String MSG_GET = "ServiceEchangeAbstract.get";
	private static final String MSG_END_FUNC = "< %s()";


	/**
	 * Null until set through the public setters; the key is what appears in the
	 * CleNotFoundException and DataNotFoundException messages.
	 */
	private String serviceNameKey = null;
	private String serviceName = null;
	private String serviceVersion = null;

	protected SFRT T = null;
	protected SFRD D = null;
	/**
	 * Printed in toString against the last valid datas position; the package-private accessors
	 * read and change it.
	 */
	protected int index = 0;

	/**
	 * Targets of setCLE, setDATA and get; when one is null the matching method throws instead of
	 * reading or writing.
	 */
	protected Champs currentCle = null;
	protected Champs currentData = null;

	/**
	 * Start empty and never null; ServiceClient refuses to build a request whose two lists are
	 * both empty.
	 */
	protected List<Champs> cles = new ArrayList<>();
	protected List<Champs> datas = new ArrayList<>();
	protected ServiceRepository repository = null;
	/**
	 * isNewChamps changes only through its setter; isNew starts false and is set back to false by
	 * each successful setCLE or setDATA, so it stays true only until a first value is written.
	 */
	private boolean isNewChamps;
	private boolean isNew;
	/**
	 * isNew is cleared only after the write succeeds, so a ChampNotFoundException leaves the flag
	 * as it was.
	 */
	public void setCLE(String fieldName, String value) throws ChampNotFoundException, CleNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("> %s(%s, %s)", MSG_SETCLE, fieldName, value));
		}
		try {
			if (currentCle == null) {
				throw new CleNotFoundException(serviceNameKey);
			}
			currentCle.set(fieldName, value);
			if (isNew()) {
				setNew(false);
			}
			LOG.debug(String.format(MSG_END_FUNC, MSG_SETCLE));
		} catch (ChampNotFoundException | CleNotFoundException e) {
			LOG.error("  " + String.format("%s(%s, %s)", MSG_SETCLE, fieldName, value) + " : " + e.getClass().getSimpleName() + " : ", e);
			throw e;
		}

	}

	/**
	 * Same rules as setCLE, applied to the current DATA Champs.
	 */
	public void setDATA(String fieldName, String value) throws ChampNotFoundException, DataNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("> %s(%s, %s)", MSG_SETDATA, fieldName, value));
		}
		try {
			if (currentData == null) {
				throw new DataNotFoundException(serviceNameKey);
			}
			currentData.set(fieldName, value);
			if (isNew()) {
				setNew(false);
			}

			LOG.debug(String.format(MSG_END_FUNC, MSG_SETDATA));
		} catch (ChampNotFoundException | DataNotFoundException e) {
			LOG.error("  " + String.format("%s(%s, %s)", MSG_SETDATA, fieldName, value) + " : " + e.getClass().getSimpleName() + " : ", e);
			throw e;
		}

	}

	/**
	 * Reads by field name from the DATA side only, never from the CLE side; the null case is
	 * logged before the throw because the catch below handles only ChampNotFoundException.
	 */
	public String get(String fieldName) throws ChampNotFoundException, DataNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("> %s(%s)", MSG_GET, fieldName));
		}
		try {
			if (currentData == null) {
				LOG.error("  " + String.format("%s(%s) data is null : DataNotFoundException : ", MSG_GET, fieldName));
				throw new DataNotFoundException(serviceNameKey);
			}

			LOG.debug(String.format(MSG_END_FUNC, MSG_GET));
			return currentData.get(fieldName);
		} catch (ChampNotFoundException e) {
			LOG.error("  " + String.format("%s(%s) : ", MSG_GET, fieldName) + e.getClass().getSimpleName() + " : ", e);
			throw e;
		}

	}

	/**
	 * Index-based read from the current DATA Champs; a ChampIndexNotFoundException passes up
	 * without being logged by this method.
	 */
	public String get(int fieldIndex) throws ChampNotFoundException, ChampIndexNotFoundException, DataNotFoundException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(String.format("> %s(%d)", MSG_GET, fieldIndex));
		}
		try {
			if (currentData == null) {
				LOG.error("  " + String.format("%s( " + fieldIndex + " ) data is null : DataNotFoundException : ", MSG_GET));
				throw new DataNotFoundException(serviceNameKey);
			}
			LOG.debug(String.format(MSG_END_FUNC, MSG_GET));
			return currentData.get(fieldIndex);
		} catch (ChampNotFoundException e) {
			LOG.error("  " + String.format("%s(%d) : ", MSG_GET, fieldIndex) + e.getClass().getSimpleName() + " : ", e);
			throw e;
		}

	}

	public String toString(String type) {
		return toString(0, type);
	}

	/**
	 * T and D are dereferenced without a null check, so both must be set before dumping. The index
	 * line shows index against the last datas position, e.g. index 1 with two datas prints [1/1],
	 * and [0/-1] with none.
	 */
	public String toString(int n, String type) {
		StringBuilder s = new StringBuilder();

		s.append(Function.fillWith(n) + "* SERVICE-" + type + " [" + serviceName + ", " + serviceVersion + "]\n");
		s.append(Function.fillWith(n + 1) + "- ServiceKey = [" + serviceNameKey + "]\n");

		s.append(Function.fillWith(n + 1) + "- index = [" + index + "/" + (datas.size() - 1 ) + "]\n");
		s.append(Function.fillWith(n + 1) + "- T \n");
		s.append(T.toStringT(n + 2));

		s.append(Function.fillWith(n + 1) + "- D \n");
		s.append(D.toStringD(n + 2));

		// Each current Champs prints either its content or a NO marker, so a null entry does not
		// stop the dump.
		if (currentCle == null) {
			s.append(Function.fillWith(n + 1) + "- NO currentCle \n");
		} else {
			s.append(Function.fillWith(n + 1) + "- currentCle \n");
			s.append(currentCle.toString(n + 2));
		}

		if (currentData == null) {
			s.append(Function.fillWith(n + 1) + "- NO currentData \n");
		} else {
			s.append(Function.fillWith(n + 1) + "- currentData \n");
			s.append(currentData.toString(n + 2));
		}

		s.append(Function.fillWith(n + 1) + "- cles \n");
		s.append(toString(n + 2, cles));

		s.append(Function.fillWith(n + 1) + "- datas \n");
		s.append(toString(n + 2, datas));

		return s.toString();

	}

	/**
	 * Labels each Champs with its position from 0; at level n labels are indented at n+1 and
	 * content at n+2, and since the caller passes n+2 the entries sit deeper than their heading.
	 */
	private String toString(int n, List<Champs> vecteurChamps) {
		StringBuilder s = new StringBuilder();

		int i = 0;
		for (Champs champs : vecteurChamps) {
			s.append(Function.fillWith(n + 1) + "[" + i + "]\n");
			s.append(champs.toString(n + 2) + "\n");
			i++;
		}

		return s.toString();
	}

	/**
	 * Package-private, so only classes in this package can read or replace T, D and the index.
	 */
	SFRD getD() {
		return D;
	}

	int getIndex() {
		return index;
	}

	SFRT getT() {
		return T;
	}

	void setD(SFRD d) {
		D = d;
	}

	void setIndex(int index) {
		this.index = index;
	}

	void setT(SFRT t) {
		T = t;
	}


	public String getServiceName() {
		return serviceName;
	}

	public String getServiceNameKey() {
		return serviceNameKey;
	}

	public String getServiceVersion() {
		return serviceVersion;
	}


	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}


	public void setServiceNameKey(String serviceNameKey) {
		this.serviceNameKey = serviceNameKey;
	}


	public void setServiceVersion(String serviceVersion) {
		this.serviceVersion = serviceVersion;
	}

	public boolean isNewChamps() {
		return isNewChamps;
	}

	public void setNewChamps(boolean value) {
		this.isNewChamps = value;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean value) {
		isNew = value;
	}

	public Champs getCurrentCle() {
		return currentCle;
	}

	public Champs getCurrentData() {
		return currentData;
	}
}
