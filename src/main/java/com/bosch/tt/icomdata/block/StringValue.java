/*
 * Wraps a StringValueTemplate string and applies base64 coding when the template's coding type
 * asks for it. getValue decodes what is stored and setValue encodes before storing, so callers see
 * plain text either way.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.StringValueTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.JsonObject;

import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

public class StringValue extends ComplexBlock implements PutBlock {
    public static final Logger logger = Logger.getLogger(StringValue.class.getName());

    public StringValueTemplate template;

    public StringValue(StringValueTemplate template) throws SemanticException {
        super(template);
        this.template = template;
    }

    /**
     * Matches "base64" without regard to case; a null coding type counts as plain text.
     */
    public final boolean isBase64() {
        String typeCode = template.getValueCodingType();
        return typeCode != null && typeCode.equalsIgnoreCase("base64");
    }

    public String getValue() {

        String data = template.getValue();

        if (isBase64()) {
            data = Base64Utils.decode(data);
        }

        return data;
    }

    public String getValueCodingType() {
        return template.getValueCodingType();
    }

    /**
     * The coding type is read at call time, so call setValueCodingType first when changing both;
     * otherwise the value is stored under the old coding.
     */
    public void setValue(final String value) {
        String data = value;

        if (isBase64()) {
            data = Base64Utils.encode(value);
        }

        template.setValue(data);
    }

    public void setValueCodingType(final String valueCodingType) {
        template.setValueCodingType(valueCodingType);
    }

    /**
     * Writes the stored form of the value, so a base64 value appears encoded, not decoded as
     * getValue would return it.
     */
    @Override
    public String toJSON() {

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("value", template.getValue());
        } catch (Exception e) {
            StringBuilderUtils.newBuilder("Oops! ").append(e.getMessage()).toString();
        }
        return jsonObject.toString();
    }

}
