/*
 * Read-only view over a GroupValueItemTemplate. Each getter returns the template's field
 * unchanged, so the template must not be null when a getter is called.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.GroupValueItemTemplate;

/**
 * One entry of a group value, read from its template.
 */
public class GroupValueItem {
    public GroupValueItemTemplate template;

    public GroupValueItem(final GroupValueItemTemplate template) {
        this.template = template;
    }

    public String getSid() {
        return template.getSid();
    }

    public String getType() {
        return template.getType();
    }

    public String getValue() {
        return template.getValue();
    }
}
