package com.bosch.tt.icomdata.system;

public enum CircuitType {

    DHW("dhw"),
    HC("hc"),
    UNSUPPORTED("unsupported");

    public String value;

    CircuitType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Converts a string to a corresponding circuit type.
     *
     * @param value circuit type string
     * @return the circuit type
     */
    public static CircuitType toCircuitType(final String value) {
        switch (value) {
            case "hc":
                return HC;
            case "dhw":
                return DHW;
            default:
                return UNSUPPORTED;
        }
    }
}
