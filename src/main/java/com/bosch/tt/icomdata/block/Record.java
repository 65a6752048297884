/*
 * Holds one recording sample as two integers, c and y, read from a RecordTemplate.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RecordTemplate;

public class Record {
    public RecordTemplate template;

    public Record(final RecordTemplate template) {
        this.template = template;
    }

    public int getC() {
        return template.getC();
    }

    public int getY() {
        return template.getY();
    }

    /**
     * Builds its own template from the two values, in c, y order.
     */
    public Record(final Integer c, final Integer y) {
        this.template = new RecordTemplate(c, y);
    }

}
