/*
 * Common base for blocks. It runs the template's semantic check at construction and exposes the
 * template's id as a Path and its type string as a TemplateType.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.SimpleTemplate;
import com.bosch.tt.icomdata.pojo.TemplateType;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.bosch.tt.comprovider.path.Path;
import com.bosch.tt.comprovider.path.PathID;

public abstract class SimpleBlock {
    public SimpleTemplate template;

    /**
     * The check runs before the field is set, so a template that fails throws SemanticException
     * and no block is created; subclass constructors finish only after it passes.
     */
    public SimpleBlock(final SimpleTemplate template) throws SemanticException {
        template.semanticCheck();

        this.template = template;
    }

    /**
     * Creates a new PathID from the id string on each call.
     */
    public Path getId() {
        return new PathID(template.getId());
    }

    /**
     * Matches the JSON type string; an unknown one gives null.
     */
    public TemplateType getType() {
        return TemplateType.fromString(template.getType());
    }
}
