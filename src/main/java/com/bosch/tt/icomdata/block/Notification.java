/*
 * Holds one notification entry by delegating each getter to a NotificationTemplate. One
 * constructor wraps an existing template; the other builds a new one from the seven fields.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.NotificationTemplate;

public class Notification {
    public NotificationTemplate template;

    public Notification(final NotificationTemplate template) {
        this.template = template;
    }

    public String getAct() {
        return template.getAct();
    }

    public String getCat() {
        return template.getCat();
    }

    /**
     * Returns int, so the template's code is unboxed if it comes back as an Integer.
     */
    public int getCcd() {
        return template.getCcd();
    }

    public String getDcd() {
        return template.getDcd();
    }

    public String getDlv() {
        return template.getDlv();
    }

    public String getFc() {
        return template.getFc();
    }

    public String getOrig() {
        return template.getOrig();
    }

    /**
     * Argument order (dlv, cat, dcd, orig, act, ccd, fc) must match NotificationTemplate's
     * constructor; Notifications.setValues relies on the same order.
     */
    public Notification(final String dlv, final String cat, final String dcd, final String orig,
                         final String act, final Integer ccd, final String fc) {
        this.template = new NotificationTemplate(dlv, cat, dcd, orig, act, ccd, fc);
    }
}
