package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ArrayDataTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Complex block holding a list of strings, with its allowed values inherited from ComplexBlock.
 */
public class ArrayData extends ComplexBlock implements PutBlock {

    public static final Logger logger = Logger.getLogger( ArrayData.class.getName() );

    public ArrayDataTemplate arrayTemplate;

    public ArrayData( ArrayDataTemplate arrayTemplate ) throws SemanticException {
        super( arrayTemplate );

        this.arrayTemplate = arrayTemplate;
    }

    /**
     * Retrieves a copy of the stored values.
     *
     * @return a new list with the stored values.
     */
    public List<String> getValues() {
        // Returns a copy, so callers can change it without touching the template's list. Strings
        // are immutable, so a shallow copy is enough.
        List<String> values = new ArrayList<>();

        for ( String value : arrayTemplate.getValues() ) {
            values.add( value );
        }

        return values;
    }

    /**
     * Stores a copy of the given values.
     *
     * @param values
     *            the values to store.
     */
    public void setValues( List<String> values ) {
        // Copies the list, so later changes to the caller's list do not reach the template. A null
        // list throws NullPointerException.
        List<String> list = new ArrayList<>();

        for ( String value : values ) {
            list.add( value );
        }

        arrayTemplate.setValues( list );
    }

    @Override
    public String toJSON() {

        JsonObject json = new JsonObject();

        try {
            // Serialised the same way as in ApProp: a null element is replaced with JsonNull.INSTANCE.
            JsonElement valuesElement = JsonParser.parseString( new Gson().toJson( arrayTemplate.getValues() ) );
            json.add( "values", valuesElement == null ? JsonNull.INSTANCE : valuesElement );
        } catch ( Exception e ) {
            new StringBuilder( "Oops! " ).append( e.getMessage() ).toString();
        }

        // If an exception occurs, the returned object may lack "values".
        return json.toString();
    }
}
