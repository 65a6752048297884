/*
 * Block for an enumeration of references. getReferences turns the template's reference list into a
 * sorted map keyed by id path. getLastComponents reads that map's keys. setReferences writes
 * Reference objects back to the template as id and uri strings.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.ReferenceTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.bosch.tt.comprovider.path.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RefEnum extends SimpleBlock {
    /**
     * Same object as SimpleBlock's template, typed narrowly for reference access; subclasses such
     * as HeatingCircuit reach the references through it.
     */
    public RefEnumTemplate template;

    public RefEnum(final RefEnumTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    /**
     * Builds the sorted map first, so names follow Path ordering and repeated ids appear once. For
     * example, ids ".../hc2" and ".../hc1" give ["hc1", "hc2"] if Path orders them that way.
     */
    public List<String> getLastComponents() {
        List<String> lastComponentList = new ArrayList<>();
        for (Path key : getReferences().keySet()) {
            String lastComponent = key.getLastComponent();
            lastComponentList.add(lastComponent);
        }
        return lastComponentList;
    }
    /**
     * A TreeMap sorts by Path ordering and keeps only the last reference for a repeated id.
     */
    public Map<Path, Reference> getReferences() {
        Map<Path, Reference> references = new TreeMap<Path, Reference>();

        for (ReferenceTemplate template : this.template.getReferences()) {
            final Reference reference = new Reference(template);
            references.put(reference.getId(), reference);
        }

        return references;
    }

    /**
     * Replaces the whole template list, in input order. Ids and uris are stored through
     * Path.toString, so they come back as PathID objects from Reference's getters.
     */
    public void setReferences(List<Reference> references) {
        List<ReferenceTemplate> templates = new ArrayList<ReferenceTemplate>();
        for (Reference reference : references) {
            templates.add(new ReferenceTemplate(reference.getId().toString(), reference.getUri().toString()));
        }
        this.template.setReferences(templates);
    }
}
