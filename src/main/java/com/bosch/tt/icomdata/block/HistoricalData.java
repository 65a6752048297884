/*
 * Wraps a historical-data template as a block whose daily items can be read as HistoricalDataItem
 * objects, replaced from a list of them, and serialized to JSON. Unlike GroupValue, the JSON also
 * carries the template's type string. All three operations read or replace the value list held by
 * the one template object.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.HistoricalDataItemTemplate;
import com.bosch.tt.icomdata.pojo.HistoricalDataTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

public class HistoricalData extends AdvancedBlock implements PutBlock {
    /**
     * Same object as the template held by the superclass chain, typed narrowly so the item list
     * can be reached.
     */
    public HistoricalDataTemplate template;

    public static final Logger logger = Logger.getLogger(HistoricalData.class.getName());

    public HistoricalData(final HistoricalDataTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    public HistoricalDataTemplate getTemplate() {
        return template;
    }

    /**
     * Returns a new list on each call, one item per template entry, in template order; an empty
     * template list gives an empty result.
     */
    public ArrayList<HistoricalDataItem> getValues() {
        ArrayList<HistoricalDataItem> values = new ArrayList<>();

        for (HistoricalDataItemTemplate template : this.template.getValues()) {
            values.add(new HistoricalDataItem(template));
        }

        return values;
    }

    /**
     * Replaces the template's list. Each new entry takes day, gas consumption, water consumption
     * and duration in that order, and entries keep the input order.
     */
    public void setValues(ArrayList<HistoricalDataItem> values) {
        ArrayList<HistoricalDataItemTemplate> templates = new ArrayList<>();
        for (HistoricalDataItem value : values) {
            templates.add(new HistoricalDataItemTemplate(value.getDay(), value.getGasConsumption(), value.getWaterConsumption(), value.getDuration()));
        }
        this.template.setValues(templates);
    }

    /**
     * Writes "type" first, then "values". A null parse result becomes JsonNull.
     */
    @Override
    public String toJSON() {

        JsonObject jsonObject = new JsonObject();
        String valuesString = null;
        // "type" is added inside the try. If serializing or parsing the values later throws, the
        // returned object still has "type" but no "values".
        try {
            jsonObject.addProperty("type", template.getType());
            Gson gson = new Gson();
            valuesString = gson.toJson(template.getValues());
            JsonElement values = JsonParser.parseString(valuesString);
            jsonObject.add("values", null == values ? JsonNull.INSTANCE : values);
        } catch (Exception ex) {
            // the message is built but not used
            StringBuilderUtils.create("Oops! ").append(ex.getMessage()).toString();
        }

        return jsonObject.toString();
    }
}
