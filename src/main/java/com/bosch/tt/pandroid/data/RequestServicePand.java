/*
 * Extends the base request service with one method per gateway data point. Each method builds a
 * PathID from fixed components, for example heatingCircuits, hc1, operationMode, and hands it with
 * the listener to a base class request such as requestFloatValue, requestStringValue, requestSet,
 * requestSwitchProgram, requestApList or requestNotifications. Many read methods come in pairs:
 * one takes a periodicity, and a shorter one forwards with PERIODICITY_NO. A few readers call the
 * base class with no periodicity at all. Setters turn their argument into a JSON string through
 * JSONUtils before requestSet, except the home network and switch program setters, which pass the
 * caller's string unchanged. Readers and setters for the same value repeat the same path
 * components, so a path change has to be made in each of them.
 */
package com.bosch.tt.pandroid.data;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.path.PathID;
import com.bosch.tt.icomdata.block.listeners.ApListListener;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.icomdata.block.listeners.NotificationsListener;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.icomdata.block.listeners.SwitchProgramListener;
import com.bosch.tt.icomdata.requestservice.RequestServiceBlock;
import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.presentation.util.JSONUtils;

import unnamed.EnumMapper;

public class RequestServicePand extends RequestServiceBlock {

    /**
     * These periodicity values go to the base class's periodic request methods, and every short
     * overload here that forwards to a periodic variant passes PERIODICITY_NO.
     */
    public static final long PERIODICITY_NO = -1L;
    public static final long PERIODICITY_SHORT = 1L;
    public static final long PERIODICITY_MEDIUM = 15L;
    public static final long PERIODICITY_LONG = 30L;

    /**
     * Sets the base class retry count to 2 for every request made through this service;
     * RequestServiceBlock decides what one retry does.
     */
    public RequestServicePand(ComProvider provider, MessageExecutor messageExecutor) {
        super(provider, messageExecutor);
        setRetryNumber(2);
    }

    /**
     * Forwards to the periodic overload with PERIODICITY_NO, which reads heatSources,
     * actualModulation.
     */
    public void requestActualModulation(FloatValueListener listener) {
        requestActualModulation(listener, PERIODICITY_NO);
    }

    public void requestActualPower(FloatValueListener listener) {
        requestActualPower(listener, PERIODICITY_NO);
    }

    /**
     * Reads the system, bus path; the one-argument overload further down passes PERIODICITY_NO
     * here.
     */
    public void requestBusType(StringValueListener listener, long periodicity) {
        requestStringValue(new PathID("system").appendPathComponent("bus"), listener, periodicity);
    }

    public void requestCentralHeatingActiveSwitchProgram(StringValueListener listener) {
        requestCentralHeatingActiveSwitchProgram(listener, PERIODICITY_NO);
    }

    public void requestCentralHeatingComfortSupplyTemperature(FloatValueListener listener) {
        requestCentralHeatingComfortSupplyTemperature(listener, PERIODICITY_NO);
    }

    /**
     * Calls requestFloatValue without a periodicity, so the base class's own default applies,
     * unlike the readers that take one.
     */
    public void requestCentralHeatingCurrentSetpoint(FloatValueListener listener) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("currentSetpoint"), listener);
    }

    public void requestCentralHeatingEcoSupplyTemperature(FloatValueListener listener) {
        requestCentralHeatingEcoSupplyTemperature(listener, PERIODICITY_NO);
    }

    public void requestCentralHeatingManualSetpoint(FloatValueListener listener) {
        requestCentralHeatingManualSetpoint(listener, PERIODICITY_NO);
    }

    /**
     * The off supply temperature level has no periodic overload and no setter here, unlike comfort
     * and eco.
     */
    public void requestCentralHeatingOffSupplyTemperature(FloatValueListener listener) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("supplyTemperatureLevels").appendPathComponent("off"), listener);
    }

    /**
     * Reads the same operationMode path that requestSetCentralHeatingOperationMode writes.
     */
    public void requestCentralHeatingOperationMode(StringValueListener listener, long periodicity) {
        requestStringValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("operationMode"), listener, periodicity);
    }

    public void requestCentralHeatingOutletTemperature(FloatValueListener listener) {
        requestCentralHeatingOutletTemperature(listener, PERIODICITY_NO);
    }

    /**
     * This status comes from heatSources, not from heating circuit hc1.
     */
    public void requestCentralHeatingStatus(StringValueListener listener, long periodicity) {
        requestStringValue(new PathID("heatSources").appendPathComponent("chStatus"), listener, periodicity);
    }

    /**
     * dayOfWeek is appended as the last path component as given, with no check here.
     */
    public void requestCentralHeatingSwitchProgram(String dayOfWeek, SwitchProgramListener listener) {
        requestCentralHeatingSwitchProgram(dayOfWeek, listener, PERIODICITY_NO);
    }

    /**
     * Reads gateway, DateTime, the same path requestSetDateTime writes.
     */
    public void requestDateTime(StringValueListener listener) {
        requestStringValue(new PathID("gateway").appendPathComponent("DateTime"), listener);
    }

    public void requestFirmwareVersion(StringValueListener listener) {
        requestStringValue(new PathID("gateway").appendPathComponent("versionFirmware"), listener);
    }

    public void requestGatewayUuid(StringValueListener listener) {
        requestStringValue(new PathID("gateway").appendPathComponent("uuid"), listener);
    }

    public void requestHardwareVersion(StringValueListener listener) {
        requestStringValue(new PathID("gateway").appendPathComponent("versionHardware"), listener);
    }

    /**
     * Reads gateway, wifi, apList through requestApList, while requestSetHomeNetwork writes the
     * sibling path gateway, wifi, ap.
     */
    public void requestHomeNetworkList(ApListListener listener) {
        requestApList(new PathID("gateway").appendPathComponent("wifi").appendPathComponent("apList"), listener);
    }

    public void requestHotWaterCurrentSetpoint(FloatValueListener listener) {
        requestFloatValue(new PathID("dhwCircuits").appendPathComponent("dhw1").appendPathComponent("currentSetpoint"), listener);
    }

    /**
     * Hot water flow has only this periodic form.
     */
    public void requestHotWaterFlow(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("dhwCircuits").appendPathComponent("dhw1").appendPathComponent("waterFlow"), listener, periodicity);
    }

    public void requestHotWaterManualSetpoint(FloatValueListener listener) {
        requestHotWaterManualSetpoint(listener, PERIODICITY_NO);
    }

    public void requestHotWaterOutletTemperature(FloatValueListener listener) {
        requestHotWaterOutletTemperature(listener, PERIODICITY_NO);
    }

    /**
     * Notifications sit at the single top-level component notifications.
     */
    public void requestNotifications(NotificationsListener listener) {
        requestNotifications(new PathID("notifications"), listener);
    }

    /**
     * The program name is wrapped as a JSON string before sending, and
     * requestCentralHeatingActiveSwitchProgram reads the same path.
     */
    public void requestSetActiveSwitchProgram(String activeSwitchProgram, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("activeSwitchProgram"), JSONUtils.stringToJsonString(activeSwitchProgram), listener);
    }

    /**
     * The float is encoded by JSONUtils.floatToJsonString and written to the path that
     * requestCentralHeatingComfortSupplyTemperature reads.
     */
    public void requestSetCentralHeatingComfortSupplyTemperature(float value, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("supplyTemperatureLevels").appendPathComponent("comfort"), JSONUtils.floatToJsonString(value), listener);
    }

    /**
     * Same encoding as the comfort setter, written to the eco level that
     * requestCentralHeatingEcoSupplyTemperature reads.
     */
    public void requestSetCentralHeatingEcoSupplyTemperature(float value, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("supplyTemperatureLevels").appendPathComponent("eco"), JSONUtils.floatToJsonString(value), listener);
    }

    /**
     * Writes manualSupplyTempSetpoint, the path requestCentralHeatingManualSetpoint reads.
     */
    public void requestSetCentralHeatingManualSetpoint(float value, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("manualSupplyTempSetpoint"), JSONUtils.floatToJsonString(value), listener);
    }

    /**
     * Maps the enum value to its string through EnumMapper with the operation mode list from
     * Configuration, then wraps that string as JSON.
     */
    public void requestSetCentralHeatingOperationMode(EnumMapper.EnumValue value, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("operationMode"), JSONUtils.stringToJsonString(EnumMapper.mapToString(value, Configuration.getCentralHeatingOperationModeList())), listener);
    }

    public void requestSetDateTime(String dateTime, SetListener listener) {
        requestSet(new PathID("gateway").appendPathComponent("DateTime"), JSONUtils.stringToJsonString(dateTime), listener);
    }

    /**
     * data is sent unchanged, unlike the setters that encode through JSONUtils, so the caller
     * supplies the complete payload.
     */
    public void requestSetHomeNetwork(String data, SetListener listener) {
        requestSet(new PathID("gateway").appendPathComponent("wifi").appendPathComponent("ap"), data, listener);
    }

    /**
     * Writes dhw1, manualSetpoint, which requestHotWaterManualSetpoint reads back.
     */
    public void requestSetHotWaterManualSetpoint(float value, SetListener listener) {
        requestSet(new PathID("dhwCircuits").appendPathComponent("dhw1").appendPathComponent("manualSetpoint"), JSONUtils.floatToJsonString(value), listener);
    }

    /**
     * The password goes as a JSON string to gateway, userpassword.
     */
    public void requestSetPersonalPassword(String password, SetListener listener) {
        requestSet(new PathID("gateway").appendPathComponent("userpassword"), JSONUtils.stringToJsonString(password), listener);
    }

    /**
     * The reset argument is wrapped as a JSON string in the same way as the password.
     */
    public void requestSetResetPersonalPassword(String reset, SetListener listener) {
        requestSet(new PathID("gateway").appendPathComponent("resetUserPwd"), JSONUtils.stringToJsonString(reset), listener);
    }

    /**
     * Encodes the mode with JSONUtils.summerWinterModeToJson instead of the plain string or float
     * helpers.
     */
    public void requestSetSummerWinterMode(SummerWinterMode summerWinterMode, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("suWiSwitchMode"), JSONUtils.summerWinterModeToJson(summerWinterMode), listener);
    }

    /**
     * Both inputs are taken verbatim: switchProgram is sent unencoded and dayOfWeek becomes the
     * last path component, the same path requestCentralHeatingSwitchProgram reads for that day.
     */
    public void requestSetSwitchProgram(String switchProgram, String dayOfWeek, SetListener listener) {
        requestSet(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("switchPrograms").appendPathComponent(dayOfWeek), switchProgram, listener);
    }

    /**
     * Reads the suWiSwitchMode path that requestSetSummerWinterMode writes.
     */
    public void requestSummerWinterMode(StringValueListener listener, long periodicity) {
        requestStringValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("suWiSwitchMode"), listener, periodicity);
    }

    public void requestActualModulation(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatSources").appendPathComponent("actualModulation"), listener, periodicity);
    }

    public void requestActualPower(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatSources").appendPathComponent("actualPower"), listener, periodicity);
    }

    public void requestBusType(StringValueListener listener) {
        requestBusType(listener, PERIODICITY_NO);
    }

    /**
     * Periodic variant behind requestCentralHeatingActiveSwitchProgram(listener).
     */
    public void requestCentralHeatingActiveSwitchProgram(StringValueListener listener, long periodicity) {
        requestStringValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("activeSwitchProgram"), listener, periodicity);
    }

    public void requestCentralHeatingComfortSupplyTemperature(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("supplyTemperatureLevels").appendPathComponent("comfort"), listener, periodicity);
    }

    public void requestCentralHeatingEcoSupplyTemperature(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("supplyTemperatureLevels").appendPathComponent("eco"), listener, periodicity);
    }

    public void requestCentralHeatingManualSetpoint(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("manualSupplyTempSetpoint"), listener, periodicity);
    }

    /**
     * Builds the path itself and passes PERIODICITY_NO directly instead of delegating to the
     * periodic overload, so both must be kept pointing at the same path.
     */
    public void requestCentralHeatingOperationMode(StringValueListener listener) {
        requestStringValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("operationMode"), listener, PERIODICITY_NO);
    }

    /**
     * The hc1 outlet temperature is read from actualSupplyTemperature.
     */
    public void requestCentralHeatingOutletTemperature(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("actualSupplyTemperature"), listener, periodicity);
    }

    /**
     * Uses requestSwitchProgram so the result arrives through SwitchProgramListener; the short
     * overload passes PERIODICITY_NO.
     */
    public void requestCentralHeatingSwitchProgram(String dayOfWeek, SwitchProgramListener listener, long periodicity) {
        requestSwitchProgram(new PathID("heatingCircuits").appendPathComponent("hc1").appendPathComponent("switchPrograms").appendPathComponent(dayOfWeek), listener, periodicity);
    }

    public void requestHotWaterManualSetpoint(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("dhwCircuits").appendPathComponent("dhw1").appendPathComponent("manualSetpoint"), listener, periodicity);
    }

    /**
     * The hot water outlet temperature is read from dhw1, actualTemp.
     */
    public void requestHotWaterOutletTemperature(FloatValueListener listener, long periodicity) {
        requestFloatValue(new PathID("dhwCircuits").appendPathComponent("dhw1").appendPathComponent("actualTemp"), listener, periodicity);
    }

}
