package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ComplexTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.List;

/**
 * This class groups all common properties of a complex block.<br>
 * These blocks are advanced blocks that also carry a list of allowed values.
 */
public abstract class ComplexBlock extends AdvancedBlock {
    /**
     * Same object the parent holds, typed as ComplexTemplate to reach the allowed values.
     */
    public ComplexTemplate complexTemplate;

    /**
     * <b>
     * Default constructor for the complex block.
     * </b>
     *
     * @param template
     *        a complex template.
     * @throws SemanticException
     *        if the template is rejected by the parent block.
     */
    public ComplexBlock( ComplexTemplate template ) throws SemanticException {
        super( template );
        this.complexTemplate = template;
    }

    /**
     * Retrieves a list of string objects with values allowed for this complex block.
     *
     * @return a standard Java list with allowed values
     */
    public List<String> getAllowedValues() {
        // Unlike ArrayData.getValues, no copy is made here.
        return this.complexTemplate.getAllowedValues();
    }

}
