package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApItemTemplate;

/**
 * Access point entry. The template keeps the SSID base64-encoded as the gateway sends it; the
 * getter returns the plain text.
 */
public class ApItem {

    public ApItemTemplate template;

    public ApItem( ApItemTemplate template ) {
        this.template = template;
    }

    public String getSsid() {
        return Base64Utils.decode( template.getSsid() );
    }
}
