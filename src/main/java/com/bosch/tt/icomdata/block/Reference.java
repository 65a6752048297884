package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ReferenceTemplate;

import unnamed.BasePath;
import unnamed.ServicePath;

/**
 * Keeps id and uri as path strings. Each getter wraps them in a new ServicePath.
 */
public class Reference {
    public ReferenceTemplate template;

    public Reference(final ReferenceTemplate template) {
        this.template = template;
    }

    public BasePath getId() {
        return new ServicePath(template.getId());
    }
    public BasePath getUri() {
        return new ServicePath((template.getUri()));
    }

    /**
     * Only the path strings of id and uri are kept.
     */
    public Reference(final BasePath id, final BasePath uri) {
        this.template = new ReferenceTemplate(id.path, uri.path);
    }
}
