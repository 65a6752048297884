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
			"switchProgram"), Y_RECORDING("yRecording"), ERROR_LIST("errorList"), HC_MODE_LIST("hcModeList"), ARRAY_DATA(
					"arrayData"), AP_LIST("apList"), AP_PROP("apProp"), GROUP_VALUE(
							"groupValue"), HISTORICAL_DATA("historicalData"), SYSTEM_INFO("systeminfo");

	public String description;

	private TemplateType(String description) {
		this.description = description;
	}

	/**
	 * The match is exact and case-sensitive. A null or unknown description returns null rather
	 * than throwing.
	 */
	public static TemplateType fromString(String description) {
		TemplateType result = null;

		if (description != null) {
			for (TemplateType t : TemplateType.values()) {
				if (description.equals(t.getDescription())) {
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
