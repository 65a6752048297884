/*
 * One notification with seven Gson-mapped fields, six strings and the Integer ccd; semanticCheck
 * requires only act and ccd, and the other five may be absent or null.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class NotificationTemplate implements Template {
	@SerializedName("dlv")
	public String dlv;

	@SerializedName("cat")
	public String cat;

	@SerializedName("dcd")
	public String dcd;

	@SerializedName("orig")
	public String orig;

	@SerializedName("act")
	public String act;

	/**
	 * Boxed so that a missing ccd stays null and can be told apart from 0.
	 */
	@SerializedName("ccd")
	public Integer ccd;

	@SerializedName("fc")
	public String fc;

	/**
	 * The constructor stores all seven values as given, with no check.
	 */
	public NotificationTemplate(String dlv, String cat, String dcd, String orig, String act, Integer ccd, String fc) {
		this.dlv = dlv;
		this.cat = cat;
		this.dcd = dcd;
		this.orig = orig;
		this.act = act;
		this.ccd = ccd;
		this.fc = fc;
	}

	public String getAct() {
		return act;
	}

	public String getCat() {
		return cat;
	}

	public Integer getCcd() {
		return ccd;
	}

	public String getDcd() {
		return dcd;
	}

	public String getDlv() {
		return dlv;
	}

	public String getFc() {
		return fc;
	}

	public String getOrig() {
		return orig;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// Only null is rejected: act "" and ccd 0 both pass, and dlv, cat, dcd, orig and fc are
		// never checked.
		if (act == null) {
			throw new SemanticException();
		}
		if (ccd == null) {
			throw new SemanticException();
		}
	}

	public void setAct(String act) {
		this.act = act;
	}

	public void setCat(String cat) {
		this.cat = cat;
	}

	public void setCcd(Integer ccd) {
		this.ccd = ccd;
	}

	public void setDcd(String dcd) {
		this.dcd = dcd;
	}

	public void setDlv(String dlv) {
		this.dlv = dlv;
	}

	public void setFc(String fc) {
		this.fc = fc;
	}

	public void setOrig(String orig) {
		this.orig = orig;
	}

}
