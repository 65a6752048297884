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

import unnamed.BasePath;
import unnamed.ServicePath;

/**
 * Turns a parsed template into the block class that matches its type string.
 */
public class ObjectFactory {

    /**
     * Throws ClassCastException if the template's class does not fit its type, or if the built
     * block is not an instanceClass. SemanticException from a block constructor propagates.
     */
    public static <T> T create(SimpleTemplate template, Class<T> instanceClass)
            throws SemanticException, UnsupportedTemplateException {
        final TemplateType templateType = TemplateType.fromString(template.getType());
        switch(templateType) {
            // The subclass of a refEnum is chosen by its id path. Checks run top to bottom and the
            // first match wins, so reordering can change the class a path gets when more than one
            // name matches it.
            case refEnum: {
                final BasePath servicePath = new ServicePath(template.getId());
                if (servicePath.matches("extraDhw")) {
                    return instanceClass.cast(new ExtraDHW((RefEnumTemplate)template));
                } else if (servicePath.matches("holidayMode")) {
                    return instanceClass.cast(new CANHolidayMode((RefEnumTemplate)template));
                } else if (servicePath.matches("heatingCircuits")) {
                    return instanceClass.cast(new HeatingCircuit((RefEnumTemplate)template));
                } else if (servicePath.matches("dhwCircuits")) {
                    return instanceClass.cast(new DHWCircuit((RefEnumTemplate)template));
                } else if (servicePath.matches("solarCircuits")) {
                    return instanceClass.cast(new SolarCircuits((RefEnumTemplate)template));
                } else if (servicePath.matches("holidayModes")) {
                    return instanceClass.cast(new EMSHolidayMode((RefEnumTemplate)template));
                } else {
                    return instanceClass.cast(new RefEnum((RefEnumTemplate)template));
                }
            }
            case switchProgram: return instanceClass.cast(new SwitchProgram((SwitchProgramTemplate)template));
            case recording: return instanceClass.cast(new Recording((RecordingTemplate)template));
            case notifications: return instanceClass.cast(new Notifications((NotificationsTemplate)template));
            case systemInfo: return instanceClass.cast(new SystemInfo((SystemInfoTemplate)template));
            case floatValue: return instanceClass.cast(new FloatValue((FloatValueTemplate)template));
            // The type names differ from the block names here: gwInfoData builds ApProp and
            // remoteScan builds ApList.
            case gwInfoData: return instanceClass.cast(new ApProp((ApPropTemplate)template));
            case remoteScan: return  instanceClass.cast(new ApList((ApListTemplate)template));
            case hcModeInfo: return instanceClass.cast(new HCMode((HCModeTemplate)template));
            case historicalData: return instanceClass.cast(new HistoricalData((HistoricalDataTemplate)template));
            case stringValue: return instanceClass.cast(new StringValue((StringValueTemplate)template));
            case groupValue: return instanceClass.cast(new GroupValue((GroupValueTemplate)template));
            case arrayData: return instanceClass.cast(new ArrayData((ArrayDataTemplate)template));
            // Any type not listed above is rejected rather than built as a generic block.
            default: throw new UnsupportedTemplateException(templateType);
        }
    }
}
