/*
 * Wraps a group-value template as a block whose value items can be read as GroupValueItem objects
 * keyed by sid, replaced from such a map, and serialized to JSON. The constructor runs
 * SimpleBlock's semantic check first. After that, getValues, setValues and toJSON all work on the
 * value list held by that same template object.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.GroupValueItemTemplate;
import com.bosch.tt.icomdata.pojo.GroupValueTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

public class GroupValue extends SimpleBlock implements PutBlock {
    /**
     * Same object as SimpleBlock's template, kept here with the narrower type so the
     * group-specific value list can be reached.
     */
    public GroupValueTemplate template;

    public static final Logger logger = Logger.getLogger(GroupValue.class.getName());

    public GroupValue(final GroupValueTemplate template) throws SemanticException {
        super(template);

        this.template = template;
    }

    public GroupValueTemplate getTemplate() {
        return template;
    }

    /**
     * Builds a new map on every call. If two item templates share a sid, the later one in the list
     * replaces the earlier, so the map can hold fewer entries than the list.
     */
    public Map<String, GroupValueItem> getValues() {
        Map<String, GroupValueItem> values = new HashMap<>();

        for (GroupValueItemTemplate template : this.template.getValues()) {
            values.put(template.getSid(), new GroupValueItem(template));
        }

        return values;
    }

    /**
     * Replaces the template's whole list; the new order follows the map's iteration order, not any
     * earlier list order.
     */
    public void setValues(Map<String, GroupValueItem> values) {
        List<GroupValueItemTemplate> templates = new ArrayList<>();
        for (GroupValueItem value : values.values()) {
            templates.add(new GroupValueItemTemplate(value.getSid(), value.getType(), value.getValue()));
        }
        this.template.setValues(templates);
    }

    @Override
    public String toJSON() {

        JsonObject jsonObject = new JsonObject();

        String valuesString = null;
        try {
            Gson gson = new Gson();
            valuesString = gson.toJson(template.getValues());

            // Gson's string output is parsed back into a JsonElement so it can be attached to the
            // object; an exception before the add leaves an empty object "{}".
            JsonElement values = JsonParser.parseString(valuesString);
            // A null parse result is written as JsonNull, so the "values" member is still
            // present.
            jsonObject.add("values", null == values ? JsonNull.INSTANCE : values);
        } catch (Exception ex) {
            // the message is built but not used
            StringBuilderUtils.create("Oops! ").append(ex.getMessage()).toString();
        }

        return jsonObject.toString();
    }
}
