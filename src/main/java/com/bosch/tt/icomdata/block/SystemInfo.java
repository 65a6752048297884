/*
 * Holds a SystemInfoTemplate and exposes its entries as SystemInfoItem wrappers, rebuilding the
 * template's list when items are set. toJSON renders the block as an object with its type and the
 * serialised entries.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.SystemInfoItemTemplate;
import com.bosch.tt.icomdata.pojo.SystemInfoTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

/**
 * System information block.
 */
public class SystemInfo extends AdvancedBlock implements PutBlock {

    public static final Logger logger = Logger.getLogger(SystemInfo.class.getName());

    public SystemInfoTemplate template;

    public SystemInfo(SystemInfoTemplate template) throws SemanticException {
        super(template);
        this.template = template;

    }

    public SystemInfoTemplate getTemplate() {
        return template;
    }

    /**
     * Each call builds new wrappers, one per item template, in template order.
     */
    public List<SystemInfoItem> getValues() {

        List<SystemInfoItem> result = new ArrayList<SystemInfoItem>();

        for (SystemInfoItemTemplate sii : template.getValues()) {
            result.add(new SystemInfoItem(sii));
        }

        return result;
    }

    /**
     * Replaces the template's list with new item templates made from each item's tok, id, ver and
     * no; later changes to the items reach the template only through another call.
     */
    public void setValues(List<SystemInfoItem> items) {

        List<SystemInfoItemTemplate> tmp = new ArrayList<SystemInfoItemTemplate>();

        for (SystemInfoItem item : items) {
            tmp.add(new SystemInfoItemTemplate(item.getTok(), item.getId(), item.getVer(), item.getNo()));
        }

        template.setValues(tmp);
    }

    @Override
    public String toJSON() {

        JsonObject jsonObject = new JsonObject();

        try {
            jsonObject.addProperty("type", template.getType());

            Gson processor = new Gson();
            // The serialised values are parsed back into an element so they nest as JSON rather
            // than as a quoted string. A null result is stored as JsonNull.
            JsonElement element = JsonParser.parseString(processor.toJson(template.getValues()));

            jsonObject.add("values", element == null ? JsonNull.INSTANCE : element);

        } catch (Exception e) {
            StringBuilderUtils.newBuilder("Oops! ").append(e.getMessage()).toString();
        }

        // If any step throws, the object built so far is returned, so the output may hold only
        // "type" or be empty.
        return jsonObject.toString();
    }

}
