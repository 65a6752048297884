/*
 * Read-only view over a SystemInfoItemTemplate. Each getter passes one string field through
 * unchanged, with no parsing or null check, and the template must not be null when a getter is
 * called.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.SystemInfoItemTemplate;

/**
 * One system info entry, read from its template.
 */
public class SystemInfoItem {
    public SystemInfoItemTemplate template;

    public SystemInfoItem(final SystemInfoItemTemplate template) {
        this.template = template;
    }

    public String getTok() {
        return template.getTok();
    }

    public String getId() {
        return template.getId();
    }

    public String getVer() {
        return template.getVer();
    }

    public String getNo() {
        return template.getNo();
    }
}
