/*
 * Block for a recorded series. It exposes the interval, type and sample rate strings straight from
 * the template. The recorded resource is returned as a Reference, and the samples as Record
 * objects.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RecordTemplate;
import com.bosch.tt.icomdata.pojo.RecordingTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.ArrayList;
import java.util.List;

public class Recording extends AdvancedBlock {
    public RecordingTemplate template;

    public Recording(final RecordingTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    public String getInterval() {
        return template.getInterval();
    }

    /**
     * Builds a new Reference around the template's reference object on each call.
     */
    public Reference getRecordedResource() {
        return new Reference(template.getRecordedResource());
    }

    /**
     * Returns a new list per call, one Record per sample template, in template order.
     */
    public List<Record> getRecording() {
        List<Record> resultList = new ArrayList<>();

        for (RecordTemplate template : this.template.getRecording()) {
            resultList.add(new Record(template));
        }

        return resultList;
    }
    public String getRecordingType() {
        return template.getRecordingType();
    }
    public String getSampleRate() {
        return template.getSampleRate();
    }

}
