/*
 * Exposes the access points held in an ApListTemplate as ApListItem objects and writes such items
 * back into it. Reads and writes both go through the template handed to the constructor, which is
 * also passed up to AdvancedBlock.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApListItemTemplate;
import com.bosch.tt.icomdata.pojo.ApListTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.LinkedList;
import java.util.List;

public class ApList extends AdvancedBlock {

    public ApListTemplate listTemplate;

    public ApList( ApListTemplate listTemplate ) throws SemanticException {
        super( listTemplate );

        this.listTemplate = listTemplate;
    }

    /**
     * Builds a new list on each call, but each item wraps the template's own item object, so item
     * setters change the stored data.
     */
    public List<ApListItem> getValues() {
        List<ApListItem> items = new LinkedList<>();

        for ( ApListItemTemplate item : listTemplate.getValues() ) {
            items.add( new ApListItem( item ) );
        }

        return items;
    }

    /**
     * Stores the given access points, with their SSIDs encoded in base64.
     *
     * @param items
     *            the access points to store.
     */
    public void setValue( List<ApListItem> items ) {
        // The template's list is replaced as a whole, not merged, and an empty input stores an
        // empty list.
        List<ApListItemTemplate> list = new LinkedList<>();

        for ( ApListItem item : items ) {
            list.add( new ApListItemTemplate( Base64Utils.encode( item.getSsid() ), item.getSecType().getDescription(), item.getStrengthInDecibel().toString() ) );
        }

        listTemplate.setValues( list );
    }

}
