/*
 * Checked exception that keeps the rejected TemplateType and builds its message from that type's
 * description each time getMessage is called.
 */
package com.bosch.tt.icomdata.pojo.exception;

import com.bosch.tt.icomdata.pojo.TemplateType;

public class UnsupportedTemplateException extends Exception {

    public final TemplateType templateType;

    /**
     * UnsupportedTemplateException constructor.
     *
     * @param templateType {@link TemplateType}
     */
    public UnsupportedTemplateException(TemplateType templateType) {
        super();
        this.templateType = templateType;
    }

    @Override
    public String getMessage() {
        // Reads the description from the stored type, so a null type makes this call throw
        // NullPointerException.
        return "Oops! Unknown template type: " + templateType.getDescription();
    }
}
