/*
 * Turns a JSON template string into the matching template class: it reads the "type" member,
 * resolves it through TemplateType.fromString against either spelling, lets Gson deserialize the
 * whole string into that class and casts it to the caller's type. The result is not validated;
 * calling semanticCheck is left to the caller.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.UnsupportedTemplateException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TemplateFactory {

	public static <T> T create(String json, Class<T> type) throws UnsupportedTemplateException {
		final Template result;

		// Invalid JSON, or JSON that is not an object, throws a Gson or runtime exception here
		// rather than UnsupportedTemplateException.
		final JsonObject jObj = JsonParser.parseString(json).getAsJsonObject();

		// A missing "type" member throws NullPointerException here; an unknown value makes
		// fromString return null.
		final TemplateType templateType = TemplateType.fromString(jObj.get("type").getAsString());
		if (templateType == null) {
			throw new UnsupportedTemplateException(templateType);
		}

		switch (templateType) {
		case STRING_VALUE:
			result = new Gson().fromJson(json, StringValueTemplate.class);
			// type.cast throws ClassCastException unless the requested class fits; e.g.
			// "type":"notifications" yields NotificationsTemplate, which a request for
			// SwitchProgramTemplate.class rejects.
			return type.cast(result);
		case FLOAT_VALUE:
			result = new Gson().fromJson(json, FloatValueTemplate.class);
			return type.cast(result);
		case REF_ENUM:
			result = new Gson().fromJson(json, RefEnumTemplate.class);
			return type.cast(result);
		case SWITCH_PROGRAM:
			result = new Gson().fromJson(json, SwitchProgramTemplate.class);
			return type.cast(result);
		case Y_RECORDING:
			result = new Gson().fromJson(json, RecordingTemplate.class);
			return type.cast(result);
		case ERROR_LIST:
			result = new Gson().fromJson(json, NotificationsTemplate.class);
			return type.cast(result);
		case HC_MODE_LIST:
			result = new Gson().fromJson(json, HCModeTemplate.class);
			return type.cast(result);
		case ARRAY_DATA:
			result = new Gson().fromJson(json, ArrayDataTemplate.class);
			return type.cast(result);
		case AP_LIST:
			result = new Gson().fromJson(json, ApListTemplate.class);
			return type.cast(result);
		case AP_PROP:
			result = new Gson().fromJson(json, ApPropTemplate.class);
			return type.cast(result);
		case GROUP_VALUE:
			result = new Gson().fromJson(json, GroupValueTemplate.class);
			return type.cast(result);
		case HISTORICAL_DATA:
			result = new Gson().fromJson(json, HistoricalDataTemplate.class);
			return type.cast(result);
		case SYSTEM_INFO:
			result = new Gson().fromJson(json, SystemInfoTemplate.class);
			return type.cast(result);
		default:
			break;
		}
		// Every TemplateType constant has a case above, so this is reached only for a constant
		// that has no case.
		throw new UnsupportedTemplateException(templateType);
	}
}
