/*
 * Supported system kinds, each paired with a lowercase text form returned by getText.
 */
package com.bosch.tt.icomdata.system;

public enum SystemType {

    BOILER("boiler"),
    HEATPUMP("heatpump"),
    UNSUPPORTED("unsupported");

    public String text;

    SystemType(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
