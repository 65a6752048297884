/*
 * Block for a list of notifications. getValues wraps each NotificationTemplate in a Notification,
 * and setValues rebuilds the template list from Notification getters. Both go through the template
 * object given to the constructor.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.NotificationTemplate;
import com.bosch.tt.icomdata.pojo.NotificationsTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.ArrayList;
import java.util.List;

public class Notifications extends AdvancedBlock {
    public NotificationsTemplate template;

    public Notifications(final NotificationsTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    /**
     * Creates new wrappers on every call, in template order; the wrappers share the underlying
     * template objects.
     */
    public List<Notification> getValues() {
        List<Notification> values = new ArrayList<>();

        for (NotificationTemplate template : this.template.getValues()) {
            values.add(new Notification(template));
        }

        return values;
    }

    /**
     * Copies the seven fields of each Notification into a new template, so later changes to the
     * given wrappers do not reach the stored list.
     */
    public void setValues(List<Notification> values) {
        List<NotificationTemplate> templates = new ArrayList<>();
        for (Notification value : values) {
            templates.add(new NotificationTemplate(value.getDlv(), value.getCat(), value.getDcd(), value.getOrig(), value.getAct(), value.getCcd(), value.getFc()));
        }
        this.template.setValues(templates);
    }
}
