/*
 * Builds the block object for a parsed template. The template's type string is mapped to a
 * TemplateType, which picks the block class. For reference enumerations, the components of the
 * template's id path refine the choice further. The result is cast to the caller's requested
 * class.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApListTemplate;
import com.bosch.tt.icomdata.pojo.ApPropTemplate;
import com.bosch.tt.icomdata.pojo.ArrayDataTemplate;
import com.bosch.tt.icomdata.pojo.FloatValueTemplate;
import com.bosch.tt.icomdata.pojo.GroupValueTemplate;
import com.bosch.tt.icomdata.pojo.HCModeTemplate;
import com.bosch.tt.icomdata.pojo.HistoricalDataTemplate;
import com.bosch.tt.icomdata.pojo.NotificationsTemplate;
import com.bosch.tt.icomdata.pojo.RecordingTemplate;
import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.SimpleTemplate;
import com.bosch.tt.icomdata.pojo.StringValueTemplate;
import com.bosch.tt.icomdata.pojo.SwitchProgramTemplate;
import com.bosch.tt.icomdata.pojo.SystemInfoTemplate;
import com.bosch.tt.icomdata.pojo.TemplateType;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.bosch.tt.icomdata.pojo.exception.UnsupportedTemplateException;
import com.bosch.tt.comprovider.path.Path;
import com.bosch.tt.comprovider.path.PathID;

public class ObjectFactory {

    /**
     * Each branch casts the template to the subtype its type promises; a template object of
     * another class throws ClassCastException. instanceClass.cast throws the same if the built
     * block is not a T. SemanticException comes from the block constructors' semantic check.
     */
    public static <T> T create(SimpleTemplate template, Class<T> instanceClass)
            throws SemanticException, UnsupportedTemplateException {
        // An unknown type string yields null according to SimpleBlock.getType, and a switch on a
        // null enum throws NullPointerException rather than reaching default.
        final TemplateType templateType = TemplateType.fromString(template.getType());
        switch(templateType) {
            case REF_ENUM: {
                final Path servicePath = new PathID(template.getId());
                // Tests run in this order and the first match wins. For example, an id path with
                // both "heatingCircuits" and "holidayMode" components becomes CANHolidayMode, not
                // HeatingCircuit. Reordering these tests changes which block is built.
                if (servicePath.containsComponent("extraDhw")) {
                    return instanceClass.cast(new ExtraDHW((RefEnumTemplate)template));
                } else if (servicePath.containsComponent("holidayMode")) {
                    return instanceClass.cast(new CANHolidayMode((RefEnumTemplate)template));
                } else if (servicePath.containsComponent("heatingCircuits")) {
                    return instanceClass.cast(new HeatingCircuit((RefEnumTemplate)template));
                } else if (servicePath.containsComponent("dhwCircuits")) {
                    return instanceClass.cast(new DHWCircuit((RefEnumTemplate)template));
                } else if (servicePath.containsComponent("solarCircuits")) {
                    return instanceClass.cast(new SolarCircuits((RefEnumTemplate)template));
                } else if (servicePath.containsComponent("holidayModes")) {
                    return instanceClass.cast(new EMSHolidayMode((RefEnumTemplate)template));
                } else {
                    // Any reference enumeration whose path matches none of the components above
                    // stays a plain RefEnum.
                    return instanceClass.cast(new RefEnum((RefEnumTemplate)template));
                }
            }
            case SWITCH_PROGRAM: return instanceClass.cast(new SwitchProgram((SwitchProgramTemplate)template));
            case Y_RECORDING: return instanceClass.cast(new Recording((RecordingTemplate)template));
            case ERROR_LIST: return instanceClass.cast(new Notifications((NotificationsTemplate)template));
            case SYSTEM_INFO: return instanceClass.cast(new SystemInfo((SystemInfoTemplate)template));
            case FLOAT_VALUE: return instanceClass.cast(new FloatValue((FloatValueTemplate)template));
            // The type names differ from the block names here: AP_PROP (also "gwInfoData") builds
            // ApProp and AP_LIST (also "remoteScan") builds ApList.
            case AP_PROP: return instanceClass.cast(new ApProp((ApPropTemplate)template));
            case AP_LIST: return  instanceClass.cast(new ApList((ApListTemplate)template));
            case HC_MODE_LIST: return instanceClass.cast(new HCMode((HCModeTemplate)template));
            case HISTORICAL_DATA: return instanceClass.cast(new HistoricalData((HistoricalDataTemplate)template));
            case STRING_VALUE: return instanceClass.cast(new StringValue((StringValueTemplate)template));
            case GROUP_VALUE: return instanceClass.cast(new GroupValue((GroupValueTemplate)template));
            case ARRAY_DATA: return instanceClass.cast(new ArrayData((ArrayDataTemplate)template));
            // Reached for a type with no branch here; the exception carries that type.
            default: throw new UnsupportedTemplateException(templateType);
        }
    }
}
