/*
 * Wraps one ApPropItemTemplate holding an SSID and a passphrase, and reads and writes the
 * passphrase straight through to it.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApPropItemTemplate;

public class ApPropItem extends ApItem {

    public ApPropItemTemplate itemTemplate;

    public ApPropItem( ApPropItemTemplate itemTemplate ) {
        super( itemTemplate );

        this.itemTemplate = itemTemplate;
    }

    public String getPassphrase() {
        return itemTemplate.getPassphrase();
    }

    public void setPassphrase( String passphrase ) {
        itemTemplate.setPassphrase( passphrase );
    }

    /**
     * Builds a fresh template from the given SSID and passphrase, both stored as given with no
     * encoding.
     */
    public ApPropItem( String ssid, String passphrase ) {
        super( new ApPropItemTemplate( ssid, passphrase ) );

        this.itemTemplate = (ApPropItemTemplate) template;
    }

}
