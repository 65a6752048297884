/*
 * Converts access-point properties, each an SSID with a passphrase, between an ApPropTemplate and
 * ApPropItem objects, and renders them as JSON through toJSON. getValues wraps the stored item
 * templates, and setValue replaces them with new ones whose SSID is base64 encoded while the
 * passphrase is kept as given. toJSON serialises whatever list the template holds at the moment it
 * is called.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApPropItemTemplate;
import com.bosch.tt.icomdata.pojo.ApPropTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public class ApProp extends AdvancedBlock implements PutBlock {

    public static final Logger logger = Logger.getLogger( ApProp.class.getName() );

    public ApPropTemplate propTemplate;

    public ApProp( ApPropTemplate propTemplate ) throws SemanticException {
        super( propTemplate );

        this.propTemplate = propTemplate;
    }

    /**
     * Returns a new list on each call, but the items share the template's own item objects.
     */
    public List<ApPropItem> getValues() {
        List<ApPropItem> items = new LinkedList<>();

        for ( ApPropItemTemplate item : propTemplate.getValues() ) {
            items.add( new ApPropItem( item ) );
        }

        return items;
    }

    /**
     * Stores the given access point properties, with their SSIDs encoded in base64.
     *
     * @param items
     *            the access point properties to store.
     */
    public void setValue( List<ApPropItem> items ) {
        List<ApPropItemTemplate> list = new LinkedList<>();

        for ( ApPropItem item : items ) {
            list.add( new ApPropItemTemplate( Base64Utils.encode( item.getSsid() ), item.getPassphrase() ) );
        }

        propTemplate.setValues( list );
    }

    @Override
    public String toJSON() {

        JsonObject json = new JsonObject();

        try {
            // Gson writes the list as text, which is parsed back into a tree so it can be nested
            // under a key. The result is {"values": [...]}, and {} if anything throws.
            JsonElement valuesElement = JsonParser.parseString( new Gson().toJson( propTemplate.getValues() ) );
            // A null element is replaced with JsonNull.INSTANCE, so the "values" key is present whenever no
            // exception occurs.
            json.add( "values", valuesElement == null ? JsonNull.INSTANCE : valuesElement );
        } catch ( Exception e ) {
            new StringBuilder( "Oops! " ).append( e.getMessage() ).toString();
        }

        return json.toString();
    }

}
