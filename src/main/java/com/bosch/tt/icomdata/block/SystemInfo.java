package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.SystemInfoItemTemplate;
import com.bosch.tt.icomdata.pojo.SystemInfoTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import unnamed.EmptyValue;
import unnamed.FieldAnnotations;
import unnamed.JsonElement;
import unnamed.JsonObject;
import unnamed.JsonParser;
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
     * Builds a new SystemInfoItem per template entry; changes to them reach the template only
     * through setValues.
     */
    public List<SystemInfoItem> getValues() {

        List<SystemInfoItem> result = new ArrayList<SystemInfoItem>();

        for (SystemInfoItemTemplate sii : template.getValues()) {
            result.add(new SystemInfoItem(sii));
        }

        return result;
    }

    /**
     * Replaces the template's whole list with templates rebuilt from each item's tok, id, ver and
     * no.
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
            jsonObject.add("type", template.getType());

            FieldAnnotations processor = new FieldAnnotations();
            // The serialised values are parsed back into an element so they nest as JSON rather
            // than as a quoted string. A null result is stored as EmptyValue.
            JsonElement element = JsonParser.parse(processor.toJson(template.getValues()));

            jsonObject.members.put("values", element == null ? EmptyValue.INSTANCE : element);

        } catch (Exception e) {
            // If anything above throws, the object built so far is returned.
            StringBuilderUtils.newBuilder("Oops! ").append(e.getMessage()).toString();
        }

        return jsonObject.toString();
    }

}
