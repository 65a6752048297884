package com.bosch.tt.icomdata.pojo;

/**
 * Each constant pairs with the exact string found in the JSON "type" key.
 */
public enum TemplateType {
	/**
	 * "systeminfo" is all lowercase, unlike the camelCase names around it, and the match must keep
	 * it that way.
	 */
	STRING_VALUE("stringValue"), FLOAT_VALUE("floatValue"), REF_ENUM("refEnum"), SWITCH_PROGRAM(
			"switchProgram"), Y_RECORDING("yRecording", "recording"), ERROR_LIST("errorList", "notifications"), HC_MODE_LIST("hcModeList", "hcModeInfo"), ARRAY_DATA(
					"arrayData"), AP_LIST("apList", "remoteScan"), AP_PROP("apProp", "gwInfoData"), GROUP_VALUE(
							"groupValue"), HISTORICAL_DATA("historicalData"), SYSTEM_INFO("systeminfo", "systemInfo");

	public String description;

	/**
	 * The other spelling of the same type, as the older block names read it.
	 */
	public String alias;

	private TemplateType(String description) {
		this(description, description);
	}

	private TemplateType(String description, String alias) {
		this.description = description;
		this.alias = alias;
	}

	/**
	 * The match is exact and case-sensitive, against either spelling. A null or unknown
	 * description returns null rather than throwing.
	 */
	public static TemplateType fromString(String description) {
		TemplateType result = null;

		if (description != null) {
			for (TemplateType t : TemplateType.values()) {
				if (description.equals(t.getDescription()) || description.equals(t.alias)) {
					result = t;
					break;
				}
			}
		}
		return result;
	}

	public String getDescription() {
		return description;
	}
}
