/*
 * Heating program settings: three temperature setpoints keyed by eco, comfort and off, the active
 * switch program with its name, and the list of program names. getTemperature maps a setpoint
 * string to its Measure, and toStringTemperature uses it to render a switch point's temperature as
 * text. clone copies every field into a new Program, sharing the Measure and list references but
 * taking a clone of the switch program.
 */
package com.bosch.tt.pandroid.business.container;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.icomdata.block.SwitchPoint;
import com.bosch.tt.icomdata.block.SwitchProgram;

import java.util.List;

/**
 * Central heating setting general program information.
 *
 */
public class Program implements Cloneable {

    public String activeSwitchProgramName;

    public Measure comfortTemperature;

    public Measure ecoTemperature;

    public Measure offTemperature;

    public SwitchProgram switchProgram;

    public List<String> switchProgramList;

    public String getActiveSwitchProgramName() {
        return activeSwitchProgramName;
    }

    public Measure getComfortTemperature() {
        return comfortTemperature;
    }

    public Measure getEcoTemperature() {
        return ecoTemperature;
    }

    public Measure getOffTemperature() {
        return offTemperature;
    }

    public SwitchProgram getSwitchProgram() {
        return switchProgram;
    }

    public List<String> getSwitchProgramList() {
        return switchProgramList;
    }

    /**
     * Case-sensitive lookup: eco, comfort and off map to their fields, any other string yields
     * null, and a null string throws NullPointerException from the switch.
     */
    public Measure getTemperature(final String setpointString) {

        switch (setpointString) {
            case "eco": {
                return ecoTemperature;
            }
            case "comfort": {
                return comfortTemperature;
            }
            case "off": {
                return offTemperature;
            }
        }

        return null;
    }

    public void setActiveSwitchProgramName(String activeSwitchProgramName) {

        this.activeSwitchProgramName = activeSwitchProgramName;
    }

    public void setComfortTemperature(Measure comfortTemperature) {

        this.comfortTemperature = comfortTemperature;
    }

    public void setEcoTemperature(Measure ecoTemperature) {

        this.ecoTemperature = ecoTemperature;
    }

    public void setOffTemperature(Measure offTemperature) {

        this.offTemperature = offTemperature;
    }

    public void setSwitchProgram(SwitchProgram switchProgram) {

        this.switchProgram = switchProgram;
    }

    public void setSwitchProgramList(List<String> switchProgramList) {

        this.switchProgramList = switchProgramList;
    }

    public String toStringTemperature(
        final SwitchPoint switchPoint,
        final String offMode,
        final String notSet) {

        String modeTemperature = notSet;

        // With no switch point the notSet text is returned unchanged.
        if (switchPoint != null) {
            final String setpointString = switchPoint.getSetpoint();
            // An off setpoint returns offMode before any lookup, so offTemperature is not used
            // here; the setpoint must not be null.
            if (setpointString.equals("off")) {
                return offMode;
            }
            final Measure hotWaterSetpoint = getTemperature(setpointString);
            if (hotWaterSetpoint != null) {
                // Value and unit are joined with no separator, e.g. value 21 and unit °C give
                // 21°C; an unknown setpoint leaves notSet.
                modeTemperature = hotWaterSetpoint.value + hotWaterSetpoint.unit;
            }
        }

        return modeTemperature;
    }

    @Override
    public Program clone() {
        Program p = new Program();
        p.setOffTemperature(offTemperature);
        p.setEcoTemperature(ecoTemperature);
        p.setComfortTemperature(comfortTemperature);
        p.setSwitchProgramList(switchProgramList);
        p.setActiveSwitchProgramName(activeSwitchProgramName);
        // switchProgram must be non-null here; only it gets its own copy through its clone method,
        // while the other fields share references with the original.
        p.setSwitchProgram(switchProgram.clone());
        return p;
    }
}
