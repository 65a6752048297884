package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.SimpleTemplate;
import com.bosch.tt.icomdata.pojo.TemplateType;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import unnamed.BasePath;
import unnamed.ServicePath;

public abstract class SimpleBlock {
    public SimpleTemplate template;

    /**
     * The semantic check runs before the template is stored, so a template that fails it is never
     * held. A null template throws NullPointerException.
     */
    public SimpleBlock(final SimpleTemplate template) throws SemanticException {
        template.semanticCheck();

        this.template = template;
    }

    public BasePath getId() {
        return new ServicePath(template.getId());
    }

    /**
     * Enum.valueOf needs the exact constant name; any other string throws
     * IllegalArgumentException.
     */
    public TemplateType getType() {
        return TemplateType.valueOf(template.getType());
    }
}
