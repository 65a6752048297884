package com.bosch.tt.icomdata.util;

import com.bosch.tt.icomdata.block.Circuit;
import com.bosch.tt.icomdata.block.RefEnum;
import com.bosch.tt.icomdata.block.SwitchPoint;
import com.bosch.tt.icomdata.block.SwitchProgram;
import com.bosch.tt.icomdata.block.SwitchProgram.SwitchProgramKind;

import java.util.ArrayList;
import java.util.List;

public class SwitchProgramUtils {

    public static final String HP_OPTIMIZED = "HP_OPTIMIZED";

    /**
     * Gets the kind of a switch program.
     *
     * @param switchProgram the switch program
     * @param temperatureLevels the temperature levels reference enum
     * @return the switch program kind
     */
    public static SwitchProgramKind getKind(final SwitchProgram switchProgram, final RefEnum temperatureLevels) {
        SwitchProgramKind kind = SwitchProgramKind.PROGRAM_UNKNOWN;
        if (switchProgram != null) {
            kind = switchProgram.getKind();
            if (kind == SwitchProgramKind.PROGRAM_UNKNOWN) {
                if (temperatureLevels == null || temperatureLevels.getReferences().isEmpty()) {
                    kind = SwitchProgramKind.PROGRAM_FLOAT;
                } else {
                    kind = SwitchProgramKind.PROGRAM_STRING;
                }
            }
        }
        return kind;
    }

    /**
     * Checks if has float temperature.
     *
     * @param switchProgram the switch program
     * @param temperatureLevels the temperature levels reference enum
     * @return true if float temperatures are available, else false
     */
    public static boolean hasFloatTemperatures(final SwitchProgram switchProgram, final RefEnum temperatureLevels) {
        return getKind(switchProgram, temperatureLevels) == SwitchProgramKind.PROGRAM_FLOAT;
    }

    /**
     * Removes the only switch point.
     *
     * @param circuit the circuit
     * @param setpoint the setpoint
     * @return true if only one switch point was removed, else false
     */
    public static boolean removeOnlySwitchPoint(final Circuit circuit, final String setpoint) {
        SwitchProgram switchProgram = circuit.getSwitchProgram();
        List<SwitchPoint> switchPoints = switchProgram.getSwitchPoints();
        if (switchPoints.size() == 1 && circuit.getTemperatureLevels() != null
                && !hasFloatTemperatures(switchProgram, circuit.getTemperatureLevels())
                && switchPoints.get(0).getSetpoint().equals(setpoint)) {
            switchProgram.setSwitchPoints(new ArrayList<>());
            return true;
        }
        return false;
    }
}
