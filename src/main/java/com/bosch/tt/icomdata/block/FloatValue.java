/*
 * Exposes a float reading held in a FloatValueTemplate, together with its bounds, unit and named
 * states, and renders it as JSON. The getters and setters read and write the template directly,
 * isParticularState compares the current value with the named states, and toJSON outputs only the
 * value.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.FloatValueTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class FloatValue extends AdvancedBlock implements PutBlock {

    public static final Logger logger = Logger.getLogger( FloatValue.class.getName() );

    public FloatValueTemplate floatTemplate;

    public FloatValue( FloatValueTemplate template ) throws SemanticException {
        super( template );

        this.floatTemplate = template;
    }

    public float getMaxValue() {
        return floatTemplate.getMaxValue();
    }

    public float getMinValue() {
        return floatTemplate.getMinValue();
    }

    /**
     * Each map in the list pairs state names with the float value that stands for that state.
     */
    public List<Map<String, Float>> getStates() {
        return floatTemplate.getStates();
    }

    /**
     * Retrieves the unit of measure, prefixed with a degree sign for "C" and "F".
     *
     * @return the unit of measure.
     */
    public String getUnitOfMeasure() {

        // A null unit from the template throws NullPointerException here; for example "C" becomes
        // "°C" while "K" is returned unchanged.
        String uom = floatTemplate.getUnitOfMeasure();

        if ( uom.equals( "C" ) || uom.equals( "F" ) ) {
            uom = "\u00b0" + uom;
        }

        return uom;
    }

    public float getValue() {
        return floatTemplate.getValue();
    }

    /**
     * Looks for a state whose value matches the current value.
     *
     * @return the name of the matching state, or null if there is none.
     */
    public String isParticularState() {

        // Returns the first name, in list and map order, whose value lies within 1e-8 of the
        // current value. At float precision this is an exact match for magnitudes of 1 or more, so
        // 1.0 matches a state of 1.0 but not 1.0000001. An empty list gives null, and a null state
        // value throws when unboxed.
        for ( Map<String, Float> stateMap : getStates() ) {
            for ( Map.Entry<String, Float> stateEntry : stateMap.entrySet() ) {

                Float state = stateEntry.getValue();

                if ( Math.abs( getValue() - state.floatValue() ) < 0.00000001f ) {
                    return stateEntry.getKey();
                }
            }
        }

        return null;
    }

    public void setMaxValue( float maxValue ) {
        floatTemplate.setMaxValue( maxValue );
    }

    public void setMinValue( float minValue ) {
        floatTemplate.setMinValue( minValue );
    }

    public void setUnitOfMeasure( String unitOfMeasure ) {
        floatTemplate.setUnitOfMeasure( unitOfMeasure );
    }

    public void setValue( float value ) {
        floatTemplate.setValue( value );
    }

    @Override
    public String toJSON() {

        JsonObject json = new JsonObject();

        try {
            // Produces {"value": x}; on any exception the result is {}.
            json.addProperty( "value", floatTemplate.getValue() );
        } catch ( Exception e ) {
            new StringBuilder( "Oops! " ).append( e.getMessage() )
                    .toString();
        }

        return json.toString();
    }
}
