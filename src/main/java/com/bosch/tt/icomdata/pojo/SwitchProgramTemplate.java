/*
 * A switch program: a setpoint reference, three Integer limits, its own writeable flag and the
 * SwitchPointTemplate list, all Gson-mapped on top of SimpleTemplate. semanticCheck requires every
 * field, then checks each point and the setpoint reference. clone builds a copy whose points are
 * new objects while the setpoint reference is shared.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SwitchProgramTemplate extends SimpleTemplate implements Cloneable {
	@SerializedName("setpointProperty")
	public ReferenceTemplate setpointProperty;

	@SerializedName("maxNbOfSwitchPoints")
	public Integer maxNbOfSwitchPoints;

	@SerializedName("maxNbOfSwitchPointsPerDay")
	public Integer maxNbOfSwitchPointsPerDay;

	@SerializedName("switchPointTimeRaster")
	public Integer switchPointTimeRaster;

	/**
	 * Declared here because this class extends SimpleTemplate, not AdvancedTemplate, and it has no
	 * default, so a JSON program without writeable fails semanticCheck.
	 */
	@SerializedName("writeable")
	public Integer writeable;

	@SerializedName("switchPoints")
	public List<SwitchPointTemplate> switchPoints;

	public Integer getMaxNbOfSwitchPoints() {
		return maxNbOfSwitchPoints;
	}

	public Integer getMaxNbOfSwitchPointsPerDay() {
		return maxNbOfSwitchPointsPerDay;
	}

	public ReferenceTemplate getSetpointProperty() {
		return setpointProperty;
	}

	public Integer getSwitchPointTimeRaster() {
		return switchPointTimeRaster;
	}

	public List<SwitchPointTemplate> getSwitchPoints() {
		return switchPoints;
	}

	public Integer getWriteable() {
		return writeable;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// Only presence is tested: the number of points is not compared with maxNbOfSwitchPoints
		// or maxNbOfSwitchPointsPerDay, and an empty list passes.
		super.semanticCheck();
		if (setpointProperty == null) {
			throw new SemanticException();
		}
		if (maxNbOfSwitchPoints == null) {
			throw new SemanticException();
		}
		if (maxNbOfSwitchPointsPerDay == null) {
			throw new SemanticException();
		}
		if (switchPointTimeRaster == null) {
			throw new SemanticException();
		}
		if (writeable == null) {
			throw new SemanticException();
		}
		if (switchPoints == null) {
			throw new SemanticException();
		}

		// Points are checked before setpointProperty, so a bad point is reported first.
		for (SwitchPointTemplate sw : switchPoints) {
			sw.semanticCheck();
		}
		setpointProperty.semanticCheck();
	}

	public void setMaxNbOfSwitchPoints(Integer maxNbOfSwitchPoints) {
		this.maxNbOfSwitchPoints = maxNbOfSwitchPoints;
	}

	public void setMaxNbOfSwitchPointsPerDay(Integer maxNbOfSwitchPointsPerDay) {
		this.maxNbOfSwitchPointsPerDay = maxNbOfSwitchPointsPerDay;
	}

	public void setSetpointProperty(ReferenceTemplate setpointProperty) {
		this.setpointProperty = setpointProperty;
	}

	public void setSwitchPointTimeRaster(Integer switchPointTimeRaster) {
		this.switchPointTimeRaster = switchPointTimeRaster;
	}

	public void setSwitchPoints(List<SwitchPointTemplate> switchPoints) {
		this.switchPoints = switchPoints;
	}

	public void setWriteable(Integer writeable) {
		this.writeable = writeable;
	}

	@Override
	public SwitchProgramTemplate clone() {
		final SwitchProgramTemplate clone = new SwitchProgramTemplate();
		// Of the inherited fields, id and type are copied.
		clone.setId(this.getId());
		clone.setType(this.getType());
		// The same ReferenceTemplate object is shared with the original, so changing it through
		// the clone changes the original too.
		clone.setSetpointProperty(setpointProperty);
		clone.setMaxNbOfSwitchPoints(maxNbOfSwitchPoints);
		clone.setMaxNbOfSwitchPointsPerDay(maxNbOfSwitchPointsPerDay);
		clone.setSwitchPointTimeRaster(switchPointTimeRaster);
		clone.setWriteable(writeable);
		final List<SwitchPointTemplate> switchPointsLocal = new ArrayList<>();
		// Each point is copied, so edits to cloned points leave the original untouched;
		// switchPoints must be non-null here or the loop throws NullPointerException.
		for (SwitchPointTemplate swPoint : switchPoints) {
			switchPointsLocal.add(swPoint.clone());
		}
		clone.setSwitchPoints(switchPointsLocal);

		return clone;
	}
}
