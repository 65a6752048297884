/*
 * One switch point: a day-of-week string, a setpoint string and an int time, mapped by Gson;
 * semanticCheck bounds them and clone rebuilds the point through the constructor.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class SwitchPointTemplate implements Template, Cloneable {
	@SerializedName("dayOfWeek")
	public String dayOfWeek;

	@SerializedName("setpoint")
	public String setpoint;

	/**
	 * Primitive, so a time missing from the JSON reads as 0, which passes the check.
	 */
	@SerializedName("time")
	public int time;

	public SwitchPointTemplate(String dayOfWeek, String setpoint, int time) {
		this.dayOfWeek = dayOfWeek;
		this.setpoint = setpoint;
		this.time = time;
	}

	public String getDayOfWeek() {
		return dayOfWeek;
	}

	public String getSetpoint() {
		return setpoint;
	}

	public int getTime() {
		return time;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		if (dayOfWeek == null || dayOfWeek.isEmpty()) {
			throw new SemanticException();
		}
		if (setpoint == null || setpoint.isEmpty()) {
			throw new SemanticException();
		}
		// Both bounds are inclusive: 0 and 1440 pass, -1 and 1441 throw.
		if (time < 0 || time > 1440) {
			throw new SemanticException();
		}
	}

	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public void setSetpoint(String setpoint) {
		this.setpoint = setpoint;
	}

	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * Builds the copy via the constructor, so there is no CloneNotSupportedException path.
	 */
	@Override
	public SwitchPointTemplate clone() {
		return new SwitchPointTemplate(dayOfWeek, setpoint, time);
	}

}
