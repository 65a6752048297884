/*
 * Base for holiday-mode blocks built on a reference enumeration. It adds a start-and-end-date
 * string value and requires each subclass to describe itself through getInfo.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

public abstract class HolidayMode extends RefEnum {

    /**
     * Variants of holiday-mode handling: EMS, CAN, or none.
     */
    public static enum HolidayModeType {
        HM_EMS,
        HM_CAN,
        HM_NONE
    }

    /**
     * Null until setStartAndEndDate assigns it; the constructor does not fill it.
     */
    public StringValue startAndEndDate;

    public HolidayMode(RefEnumTemplate template) throws SemanticException {
        super(template);
    }

    public abstract String getInfo();

    public StringValue getStartAndEndDate() {
        return startAndEndDate;
    }

    public void setStartAndEndDate(StringValue startAndEndDate) {
        this.startAndEndDate = startAndEndDate;
    }
}
