/*
 * One historical row of day, gasConsumption, waterConsumption and duration, each a boxed Integer
 * mapped by Gson; semanticCheck only demands that all four are present.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class HistoricalDataItemTemplate implements Template {
	@SerializedName("day")
	public Integer day;

	@SerializedName("gasConsumption")
	public Integer gasConsumption;

	@SerializedName("waterConsumption")
	public Integer waterConsumption;

	@SerializedName("duration")
	public Integer duration;

	/**
	 * The constructor takes the four values as given, without checking them.
	 */
	public HistoricalDataItemTemplate(final Integer day, final Integer gasConsumption,
			final Integer waterConsumption, final Integer duration) {
		this.day = day;
		this.gasConsumption = gasConsumption;
		this.waterConsumption = waterConsumption;
		this.duration = duration;
	}

	public Integer getDay() {
		return day;
	}

	public Integer getDuration() {
		return duration;
	}

	public Integer getGasConsumption() {
		return gasConsumption;
	}

	public Integer getWaterConsumption() {
		return waterConsumption;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// Boxed types let a member missing from the JSON stay null, which is what this rejects;
		// e.g. a row {"day":3,"duration":10} fails on gasConsumption. There is no range check, so
		// 0 or negative numbers pass.
		if (day == null || gasConsumption == null || waterConsumption == null || duration == null) {
			throw new SemanticException();
		}
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public void setGasConsumption(Integer gasConsumption) {
		this.gasConsumption = gasConsumption;
	}

	public void setWaterConsumption(Integer waterConsumption) {
		this.waterConsumption = waterConsumption;
	}

}
