package com.bosch.tt.icomdata.system;

public enum BusType {

    CAN(0),
    EMS1_0(1),
    EMS2_0(2),
    UNSUPPORTED(-1);

    public int type;

    BusType(final int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Gets the bus type of an bus index.
     *
     * @param index the int
     * @return the {@link BusType}
     */
    public static BusType getBusTypeFromIndex(final int index) {
        BusType busType;
        switch (index) {
            case 0:
                busType = CAN;
                break;
            case 1:
                busType = EMS1_0;
                break;
            case 2:
                busType = EMS2_0;
                break;
            default:
                busType = UNSUPPORTED;
                break;
        }
        return busType;
    }

    /**
     * Gets the bus type of an bus code.
     *
     * @param busType the string
     * @return the bus type
     */
    public static BusType toBusType(final String busType) {
        switch (busType) {
            case "CAN":
                return CAN;
            case "EMS2_0":
                return EMS2_0;
            case "EMS1_0":
                return EMS1_0;
            default:
                return UNSUPPORTED;
        }
    }
}
