package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ReferenceTemplate;
import com.bosch.tt.comprovider.path.Path;
import com.bosch.tt.comprovider.path.PathID;

/**
 * Keeps id and uri as path strings. Each getter wraps them in a new PathID.
 */
public class Reference {
    public ReferenceTemplate template;

    public Reference(final ReferenceTemplate template) {
        this.template = template;
    }

    public Path getId() {
        return new PathID(template.getId());
    }
    public Path getUri() {
        return new PathID((template.getUri()));
    }

    /**
     * Only the path strings of id and uri are kept.
     */
    public Reference(final Path id, final Path uri) {
        this.template = new ReferenceTemplate(id.toString(), uri.toString());
    }
}
