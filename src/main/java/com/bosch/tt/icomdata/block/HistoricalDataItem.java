/*
 * Read-only view over a HistoricalDataItemTemplate for one day. Every getter returns the
 * template's Integer unchanged.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.HistoricalDataItemTemplate;

/**
 * One day of historical data, read from its template.
 */
public class HistoricalDataItem {
    public HistoricalDataItemTemplate template;

    public HistoricalDataItem(final HistoricalDataItemTemplate template) {
        this.template = template;
    }

    /**
     * Returns a boxed Integer, so unboxing it to int throws NullPointerException if the template
     * holds null.
     */
    public Integer getDay() {
        return template.getDay();
    }

    public Integer getGasConsumption() {
        return template.getGasConsumption();
    }

    public Integer getWaterConsumption() {
        return template.getWaterConsumption();
    }

    public Integer getDuration() {
        return template.getDuration();
    }
}
