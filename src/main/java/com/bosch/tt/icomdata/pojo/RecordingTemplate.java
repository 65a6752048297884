/*
 * Describes a recording: sampleRate, recording-type and interval strings, a list of RecordTemplate
 * entries and the ReferenceTemplate of the recorded resource, all Gson-mapped; semanticCheck
 * validates its own fields before any nested object.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordingTemplate extends AdvancedTemplate {
	@SerializedName("sampleRate")
	public String sampleRate;

	@SerializedName("recording")
	public List<RecordTemplate> recording;

	/**
	 * The JSON key contains a hyphen, which no Java identifier can, so SerializedName maps it onto
	 * recordingType.
	 */
	@SerializedName("recording-type")
	public String recordingType;

	@SerializedName("interval")
	public String interval;

	@SerializedName("recordedResource")
	public ReferenceTemplate recordedResource;

	public String getInterval() {
		return interval;
	}

	public ReferenceTemplate getRecordedResource() {
		return recordedResource;
	}

	public List<RecordTemplate> getRecording() {
		return recording;
	}

	public String getRecordingType() {
		return recordingType;
	}

	public String getSampleRate() {
		return sampleRate;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		// Strings must be non-empty, while the list and the reference need only be non-null; an
		// empty recording list passes.
		if (sampleRate == null || sampleRate.isEmpty()) {
			throw new SemanticException();
		}
		if (recording == null) {
			throw new SemanticException();
		}
		if (recordingType == null || recordingType.isEmpty()) {
			throw new SemanticException();
		}
		if (interval == null || getInterval().isEmpty()) {
			throw new SemanticException();
		}
		if (recordedResource == null) {
			throw new SemanticException();
		}

		// Nested checks run only after every own field has passed, so a missing interval is
		// reported before a bad record, and recordedResource is checked after all records.
		for (RecordTemplate rec : recording) {
			rec.semanticCheck();
		}
		recordedResource.semanticCheck();
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public void setRecordedResource(ReferenceTemplate recordedResource) {
		this.recordedResource = recordedResource;
	}

	public void setRecording(List<RecordTemplate> recording) {
		this.recording = recording;
	}

	public void setRecordingType(String recordingType) {
		this.recordingType = recordingType;
	}

	public void setSampleRate(String sampleRate) {
		this.sampleRate = sampleRate;
	}

}
