package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.AdvancedTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * This class groups all common properties of an advanced block.<br>
 * These blocks are extensions of the simple blocks.<br>
 * The advanced blocks refer to custom data, designed in order to make the user interfaces easier to
 * create.
 */
public abstract class AdvancedBlock extends SimpleBlock {
    /**
     * Holds the same template that is passed to the parent constructor, typed as AdvancedTemplate.
     */
    public AdvancedTemplate advancedTemplate;

    public AdvancedBlock( AdvancedTemplate advancedTemplate ) throws SemanticException {
        super( advancedTemplate );
        this.advancedTemplate = advancedTemplate;
    }

    /**
     * Checks if the specific template defined by the overriding class is recordable or not.
     *
     * @return true if the template is recordable and false if the template is not.
     */
    public boolean isRecordable() {
        // Any nonzero flag counts as recordable. The flag is unboxed, so a null flag throws
        // NullPointerException.
        return (advancedTemplate.getRecordable().intValue() != 0);
    }

    /**
     * Checks if the specific template defined by the overriding class is writable or not.
     *
     * @return true if the template is writable and false if the template is not.
     */
    public boolean isWriteable() {
        // Uses the same rule as isRecordable: any nonzero writeable flag means true.
        return (advancedTemplate.getWriteable().intValue() != 0);
    }

}
