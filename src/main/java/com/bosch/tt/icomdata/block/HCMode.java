/*
 * Wraps an operating-mode list template as a block. getValues wraps each ModeInfoTemplate in a
 * ModeInfo, and setValues rebuilds the template list from the holiday, manual, floordrying and
 * auto strings of the given ModeInfo objects.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.HCModeTemplate;
import com.bosch.tt.icomdata.pojo.ModeInfoTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.ArrayList;
import java.util.List;

public class HCMode extends ComplexBlock {
    public HCModeTemplate template;

    public HCMode(final HCModeTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    /**
     * Returns a new list on each call, in template order.
     */
    public List<ModeInfo> getValues() {
        List<ModeInfo> values = new ArrayList<>();

        for (ModeInfoTemplate template : this.template.getValues()) {
            values.add(new ModeInfo(template));
        }

        return values;
    }

    /**
     * Replaces the template's list; the new entries keep the input order.
     */
    public void setValues(List<ModeInfo> values) {
        List<ModeInfoTemplate> templates = new ArrayList<>();
        for (ModeInfo value : values) {
            templates.add(new ModeInfoTemplate(value.getHoliday(), value.getManual(), value.getFloordrying(), value.getAuto()));
        }
        this.template.setValues(templates);
    }
}
