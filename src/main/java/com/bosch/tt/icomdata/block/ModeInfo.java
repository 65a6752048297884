/*
 * Holds one entry of an operating-mode list: four strings, for holiday, manual, floordrying and
 * auto, read straight from a ModeInfoTemplate.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ModeInfoTemplate;

public class ModeInfo {
    public ModeInfoTemplate template;

    /**
     * Wraps the given template without copying it, so the getters reflect that object.
     */
    public ModeInfo(final ModeInfoTemplate template) {
        this.template = template;
    }

    /**
     * Argument order matches ModeInfoTemplate's constructor and HCMode.setValues.
     */
    public ModeInfo(final String holiday, final String manual, final String floordrying, final String auto) {
        this.template = new ModeInfoTemplate(holiday, manual, floordrying, auto);
    }

    public String getAuto() {
        return template.getAuto();
    }

    public String getFloordrying() {
        return template.getFloordrying();
    }

    public String getHoliday() {
        return template.getHoliday();
    }

    public String getManual() {
        return template.getManual();
    }
}
