/*
 * Sends GET and PUT requests for device data blocks and turns each JSON reply into a typed block
 * object for a per-type listener. Each block type has a chain of overloads that fill in a -1L
 * timeout, then a null currentPath, then a null RequestConfig, until the longest form does the
 * work. That form builds a Message with the inherited createGetMessage or createPutMessage, wraps
 * the caller's listener in a MessageListener, and gives both to sendMessage. On a reply, the
 * wrapper reads the envelope's code, response and body members and rejects codes outside 200 to
 * 299. It then maps the body through TemplateFactory and ObjectFactory and calls the listener,
 * turning any failure along the way into the listener's onError, while requestSet skips this
 * parsing.
 */
package com.bosch.tt.icomdata.requestservice;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.comprovider.path.Path;
import com.bosch.tt.comprovider.path.PathID;
import com.bosch.tt.comprovider.retryer.HTTPException;
import com.bosch.tt.icomdata.block.ApList;
import com.bosch.tt.icomdata.block.ApProp;
import com.bosch.tt.icomdata.block.ArrayData;
import com.bosch.tt.icomdata.block.CANHolidayMode;
import com.bosch.tt.icomdata.block.Circuit;
import com.bosch.tt.icomdata.block.DHWCircuit;
import com.bosch.tt.icomdata.block.ExtraDHW;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.GroupValue;
import com.bosch.tt.icomdata.block.HCMode;
import com.bosch.tt.icomdata.block.HeatingCircuit;
import com.bosch.tt.icomdata.block.HistoricalData;
import com.bosch.tt.icomdata.block.Notifications;
import com.bosch.tt.icomdata.block.ObjectFactory;
import com.bosch.tt.icomdata.block.Recording;
import com.bosch.tt.icomdata.block.RefEnum;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.SwitchProgram;
import com.bosch.tt.icomdata.block.SystemInfo;
import com.bosch.tt.icomdata.block.listeners.ApListListener;
import com.bosch.tt.icomdata.block.listeners.ApPropListener;
import com.bosch.tt.icomdata.block.listeners.ArrayDataListener;
import com.bosch.tt.icomdata.block.listeners.CANHolidayModeListener;
import com.bosch.tt.icomdata.block.listeners.CircuitListener;
import com.bosch.tt.icomdata.block.listeners.DHWCircuitListener;
import com.bosch.tt.icomdata.block.listeners.ExtraDHWListener;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.icomdata.block.listeners.GroupValueListener;
import com.bosch.tt.icomdata.block.listeners.HCModeListener;
import com.bosch.tt.icomdata.block.listeners.HeatingCircuitListener;
import com.bosch.tt.icomdata.block.listeners.HistoricalDataListener;
import com.bosch.tt.icomdata.block.listeners.NotificationsListener;
import com.bosch.tt.icomdata.block.listeners.RecordingListener;
import com.bosch.tt.icomdata.block.listeners.RefEnumListener;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.icomdata.block.listeners.SwitchProgramListener;
import com.bosch.tt.icomdata.block.listeners.SystemInfoListener;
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
import com.bosch.tt.icomdata.pojo.StringValueTemplate;
import com.bosch.tt.icomdata.pojo.SwitchProgramTemplate;
import com.bosch.tt.icomdata.pojo.SystemInfoTemplate;
import com.bosch.tt.icomdata.pojo.TemplateFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.ResponseFormatException;

/**
 * Declares no instance fields. Each call builds its own Message and MessageListener, so calls made
 * through this class share no per-request state here, and results reach callers only through the
 * listeners they pass in.
 */
public class RequestServiceBlock extends RequestService {

    /**
     * Public and static, so every instance of this class logs through one java.util.logging logger
     * named after the class.
     */
    public static final Logger LOGGER = Logger.getLogger(RequestServiceBlock.class.getName());

    /**
     * Hands both collaborators to RequestService unchanged and keeps no copy of its own. The
     * request methods below reach the base class only through createGetMessage, createPutMessage
     * and sendMessage.
     */
    public RequestServiceBlock(final ComProvider comLibProvider, final MessageExecutor messageExecutor){
        super(comLibProvider, messageExecutor);
    }


//////////////////// Blocks Requests ////////////////////

    public void requestApList(Path deviceUrl, ApListListener listener) {
        // Shortest ApList form. Each later overload adds one default, so requestApList(url, l)
        // ends as requestApList(url, l, -1L, null, null) after passing through the timeout and
        // currentPath forms.
        requestApList(deviceUrl, listener, -1L);
    }

    public void requestApProp(Path deviceUrl, ApPropListener listener) {
        // Uses the same -1L timeout as every two-argument form in this block. What a negative
        // timeout means is decided by createGetMessage in RequestService, not here.
        requestApProp(deviceUrl, listener, -1L);
    }

    public void requestArrayData(Path deviceUrl, ArrayDataListener listener) {
        // Goes through the timeout overload, not the currentPath one. Both lead to the same
        // five-argument call with a null currentPath and a null config.
        requestArrayData(deviceUrl, listener, -1L);
    }

    public void requestCANHolidayMode(Path deviceUrl, CANHolidayModeListener listener) {
        // CANHolidayMode has its own listener type, even though the five-argument form parses its
        // reply with the RefEnum template.
        requestCANHolidayMode(deviceUrl, listener, -1L);
    }

    public void requestCircuit(Path deviceUrl, CircuitListener listener) {
        requestCircuit(deviceUrl, listener, -1L);
    }

    public void requestDHWCircuit(Path deviceUrl, DHWCircuitListener listener) {
        requestDHWCircuit(deviceUrl, listener, -1L);
    }

    public void requestExtraDHW(Path deviceUrl, ExtraDHWListener listener) {
        requestExtraDHW(deviceUrl, listener, -1L);
    }

    public void requestFloatValue(Path deviceUrl, FloatValueListener listener) {
        // The -1L default travels unchanged to the five-argument form, where the reply body is
        // mapped through FloatValueTemplate.
        requestFloatValue(deviceUrl, listener, -1L);
    }

    public void requestGroupValue(Path deviceUrl, GroupValueListener listener) {
        requestGroupValue(deviceUrl, listener, -1L);
    }

    public void requestHCMode(Path deviceUrl, HCModeListener listener) {
        requestHCMode(deviceUrl, listener, -1L);
    }

    public void requestHeatingCircuit(Path deviceUrl, HeatingCircuitListener listener) {
        requestHeatingCircuit(deviceUrl, listener, -1L);
    }

    public void requestHistoricalData(Path deviceUrl, HistoricalDataListener listener) {
        requestHistoricalData(deviceUrl, listener, -1L);
    }

    public void requestNotifications(Path deviceUrl, NotificationsListener listener) {
        requestNotifications(deviceUrl, listener, -1L);
    }

    public void requestRecording(Path deviceUrl, String recordingPath, RecordingListener listener) {
        // recordingPath sits between deviceUrl and the listener in every Recording overload. It is
        // passed down unchanged until the six-argument form joins it to deviceUrl.
        requestRecording(deviceUrl, recordingPath, listener, -1L);
    }

    public void requestRefEnum(Path deviceUrl, RefEnumListener listener) {
        requestRefEnum(deviceUrl, listener, -1L);
    }

    /**
     * json comes before the listener in every requestSet overload. The -1L timeout default is the
     * same one the GET forms use.
     */
    public void requestSet(Path deviceUrl, String json, SetListener listener) {
        // The second String is the PUT body and is passed on unchanged.
        requestSet(deviceUrl, json, listener, -1L);
    }

    public void requestStringValue(Path deviceUrl, StringValueListener listener) {
        requestStringValue(deviceUrl, listener, -1L);
    }

    public void requestSwitchProgram(Path deviceUrl, SwitchProgramListener listener) {
        requestSwitchProgram(deviceUrl, listener, -1L);
    }

    public void requestSystemInfo(Path deviceUrl, SystemInfoListener listener) {
        requestSystemInfo(deviceUrl, listener, -1L);
    }

    /**
     * For a currentPath with the default timeout. Overloads are chosen by argument type:
     * requestApList(url, l, "p") lands here, while requestApList(url, l, 5000) widens the int to
     * long and takes the timeout form. A bare null literal also lands here, because a long cannot
     * be null.
     */
    public void requestApList(Path deviceUrl, ApListListener listener, String currentPath) {
        requestApList(deviceUrl, listener, -1L, currentPath);
    }

    /**
     * Fills in -1L and goes straight to the four-argument form, skipping the three-argument
     * timeout overload.
     */
    public void requestApProp(Path deviceUrl, ApPropListener listener, String currentPath) {
        requestApProp(deviceUrl, listener, -1L, currentPath);
    }

    public void requestArrayData(Path deviceUrl, ArrayDataListener listener, String currentPath) {
        requestArrayData(deviceUrl, listener, -1L, currentPath);
    }

    public void requestCANHolidayMode(Path deviceUrl, CANHolidayModeListener listener, String currentPath) {
        requestCANHolidayMode(deviceUrl, listener, -1L, currentPath);
    }

    public void requestCircuit(Path deviceUrl, CircuitListener listener, String currentPath) {
        requestCircuit(deviceUrl, listener, -1L, currentPath);
    }

    public void requestDHWCircuit(Path deviceUrl, DHWCircuitListener listener, String currentPath) {
        requestDHWCircuit(deviceUrl, listener, -1L, currentPath);
    }

    public void requestExtraDHW(Path deviceUrl, ExtraDHWListener listener, String currentPath) {
        requestExtraDHW(deviceUrl, listener, -1L, currentPath);
    }

    /**
     * The currentPath given here reaches createGetMessage unchanged, next to the FloatValue
     * request's deviceUrl.
     */
    public void requestFloatValue(Path deviceUrl, FloatValueListener listener, String currentPath) {
        requestFloatValue(deviceUrl, listener, -1L, currentPath);
    }

    public void requestGroupValue(Path deviceUrl, GroupValueListener listener, String currentPath) {
        requestGroupValue(deviceUrl, listener, -1L, currentPath);
    }

    public void requestHCMode(Path deviceUrl, HCModeListener listener, String currentPath) {
        requestHCMode(deviceUrl, listener, -1L, currentPath);
    }

    public void requestHeatingCircuit(Path deviceUrl, HeatingCircuitListener listener, String currentPath) {
        requestHeatingCircuit(deviceUrl, listener, -1L, currentPath);
    }

    public void requestHistoricalData(Path deviceUrl, HistoricalDataListener listener, String currentPath) {
        requestHistoricalData(deviceUrl, listener, -1L, currentPath);
    }

    public void requestNotifications(Path deviceUrl, NotificationsListener listener, String currentPath) {
        requestNotifications(deviceUrl, listener, -1L, currentPath);
    }

    /**
     * recordingPath and currentPath are both Strings, and only their positions tell them apart.
     * Swapping them still compiles, but sends the request to a different path.
     */
    public void requestRecording(Path deviceUrl, String recordingPath, RecordingListener listener, String currentPath) {
        requestRecording(deviceUrl, recordingPath, listener, -1L, currentPath);
    }

    public void requestRefEnum(Path deviceUrl, RefEnumListener listener, String currentPath) {
        requestRefEnum(deviceUrl, listener, -1L, currentPath);
    }

    /**
     * currentPath here ends up in createPutMessage next to the json body, not in a GET. Like the
     * recording forms, this overload takes two Strings, so a swapped call compiles without
     * warning.
     */
    public void requestSet(Path deviceUrl, String json, SetListener listener, String currentPath) {
        requestSet(deviceUrl, json, listener, -1L, currentPath);
    }

    public void requestStringValue(Path deviceUrl, StringValueListener listener, String currentPath) {
        requestStringValue(deviceUrl, listener, -1L, currentPath);
    }

    public void requestSwitchProgram(Path deviceUrl, SwitchProgramListener listener, String currentPath) {
        requestSwitchProgram(deviceUrl, listener, -1L, currentPath);
    }

    public void requestSystemInfo(Path deviceUrl, SystemInfoListener listener, String currentPath) {
        requestSystemInfo(deviceUrl, listener, -1L, currentPath);
    }

    /**
     * For a caller-chosen timeout with no currentPath. Passing -1L here gives exactly the same
     * call as the two-argument form, since both end as (url, l, -1L, null, null).
     */
    public void requestApList(Path deviceUrl, ApListListener listener, long timeout) {
        requestApList(deviceUrl, listener, timeout, null);
    }

    /**
     * The long is passed on as is. No range check is made in this class, so zero or negative
     * values reach createGetMessage unchanged.
     */
    public void requestApProp(Path deviceUrl, ApPropListener listener, long timeout) {
        requestApProp(deviceUrl, listener, timeout, null);
    }

    public void requestArrayData(Path deviceUrl, ArrayDataListener listener, long timeout) {
        requestArrayData(deviceUrl, listener, timeout, null);
    }

    public void requestCANHolidayMode(Path deviceUrl, CANHolidayModeListener listener, long timeout) {
        requestCANHolidayMode(deviceUrl, listener, timeout, null);
    }

    public void requestCircuit(Path deviceUrl, CircuitListener listener, long timeout) {
        requestCircuit(deviceUrl, listener, timeout, null);
    }

    public void requestDHWCircuit(Path deviceUrl, DHWCircuitListener listener, long timeout) {
        requestDHWCircuit(deviceUrl, listener, timeout, null);
    }

    public void requestExtraDHW(Path deviceUrl, ExtraDHWListener listener, long timeout) {
        requestExtraDHW(deviceUrl, listener, timeout, null);
    }

    public void requestFloatValue(Path deviceUrl, FloatValueListener listener, long timeout) {
        requestFloatValue(deviceUrl, listener, timeout, null);
    }

    public void requestGroupValue(Path deviceUrl, GroupValueListener listener, long timeout) {
        requestGroupValue(deviceUrl, listener, timeout, null);
    }

    public void requestHCMode(Path deviceUrl, HCModeListener listener, long timeout) {
        requestHCMode(deviceUrl, listener, timeout, null);
    }

    public void requestHeatingCircuit(Path deviceUrl, HeatingCircuitListener listener, long timeout) {
        requestHeatingCircuit(deviceUrl, listener, timeout, null);
    }

    public void requestHistoricalData(Path deviceUrl, HistoricalDataListener listener, long timeout) {
        requestHistoricalData(deviceUrl, listener, timeout, null);
    }

    public void requestNotifications(Path deviceUrl, NotificationsListener listener, long timeout) {
        requestNotifications(deviceUrl, listener, timeout, null);
    }

    /**
     * recordingPath still travels in second position, and currentPath defaults to null as for the
     * other GET types.
     */
    public void requestRecording(Path deviceUrl, String recordingPath, RecordingListener listener, long timeout) {
        requestRecording(deviceUrl, recordingPath, listener, timeout, null);
    }

    public void requestRefEnum(Path deviceUrl, RefEnumListener listener, long timeout) {
        requestRefEnum(deviceUrl, listener, timeout, null);
    }

    /**
     * A PUT with a chosen timeout. json is still handed on untouched, and currentPath becomes
     * null.
     */
    public void requestSet(Path deviceUrl, String json, SetListener listener, long timeout) {
        requestSet(deviceUrl, json, listener, timeout, null);
    }

    public void requestStringValue(Path deviceUrl, StringValueListener listener, long timeout) {
        requestStringValue(deviceUrl, listener, timeout, null);
    }

    public void requestSwitchProgram(Path deviceUrl, SwitchProgramListener listener, long timeout) {
        requestSwitchProgram(deviceUrl, listener, timeout, null);
    }

    public void requestSystemInfo(Path deviceUrl, SystemInfoListener listener, long timeout) {
        requestSystemInfo(deviceUrl, listener, timeout, null);
    }

    /**
     * Last defaulting step, where RequestConfig becomes null. Callers that need a config must call
     * the five-argument form directly, since no shorter overload accepts one.
     */
    public void requestApList(Path deviceUrl, ApListListener listener, long timeout, String currentPath) {
        requestApList(deviceUrl, listener, timeout, currentPath, null);
    }

    /**
     * sendMessage receives this null config, and how it treats null is up to RequestService.
     */
    public void requestApProp(Path deviceUrl, ApPropListener listener, long timeout, String currentPath) {
        requestApProp(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestArrayData(Path deviceUrl, ArrayDataListener listener, long timeout, String currentPath) {
        requestArrayData(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestCANHolidayMode(Path deviceUrl, CANHolidayModeListener listener, long timeout, String currentPath) {
        requestCANHolidayMode(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestCircuit(Path deviceUrl, CircuitListener listener, long timeout, String currentPath) {
        requestCircuit(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestDHWCircuit(Path deviceUrl, DHWCircuitListener listener, long timeout, String currentPath) {
        requestDHWCircuit(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestExtraDHW(Path deviceUrl, ExtraDHWListener listener, long timeout, String currentPath) {
        requestExtraDHW(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestFloatValue(Path deviceUrl, FloatValueListener listener, long timeout, String currentPath) {
        requestFloatValue(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestGroupValue(Path deviceUrl, GroupValueListener listener, long timeout, String currentPath) {
        requestGroupValue(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestHCMode(Path deviceUrl, HCModeListener listener, long timeout, String currentPath) {
        requestHCMode(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestHeatingCircuit(Path deviceUrl, HeatingCircuitListener listener, long timeout, String currentPath) {
        requestHeatingCircuit(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestHistoricalData(Path deviceUrl, HistoricalDataListener listener, long timeout, String currentPath) {
        requestHistoricalData(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestNotifications(Path deviceUrl, NotificationsListener listener, long timeout, String currentPath) {
        requestNotifications(deviceUrl, listener, timeout, currentPath, null);
    }

    /**
     * Passes a null config to the six-argument Recording form, which rebuilds deviceUrl before
     * sending.
     */
    public void requestRecording(Path deviceUrl, String recordingPath, RecordingListener listener, long timeout, String currentPath) {
        requestRecording(deviceUrl, recordingPath, listener, timeout, currentPath, null);
    }

    public void requestRefEnum(Path deviceUrl, RefEnumListener listener, long timeout, String currentPath) {
        requestRefEnum(deviceUrl, listener, timeout, currentPath, null);
    }

    /**
     * Hands the PUT on with a null RequestConfig, the same default the GET types get.
     */
    public void requestSet(Path deviceUrl, String json, SetListener listener, long timeout, String currentPath) {
        requestSet(deviceUrl, json, listener, timeout, currentPath, null);
    }

    public void requestStringValue(Path deviceUrl, StringValueListener listener, long timeout, String currentPath) {
        requestStringValue(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestSwitchProgram(Path deviceUrl, SwitchProgramListener listener, long timeout, String currentPath) {
        requestSwitchProgram(deviceUrl, listener, timeout, currentPath, null);
    }

    public void requestSystemInfo(Path deviceUrl, SystemInfoListener listener, long timeout, String currentPath) {
        requestSystemInfo(deviceUrl, listener, timeout, currentPath, null);
    }

    /**
     * Does the work for every ApList overload. It builds the GET Message, wraps listener in a
     * MessageListener that parses the reply, and sends both. The method returns nothing, and
     * results reach the caller only through listener.
     */
    public void requestApList(Path deviceUrl, final ApListListener listener, long timeout, String currentPath, RequestConfig config) {
        // request is final, so both callbacks of the anonymous class can capture it. It is the
        // same object that is passed to sendMessage, so the listener receives exactly the Message
        // that was sent.
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        // One wrapper per call. It turns the untyped reply text into an ApList and calls the typed
        // ApListListener.
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                // Catches Exception, so every failure in the steps below ends in the single catch:
                // parse errors, missing members, a rejected code, a null body or a throwing
                // listener. Errors such as OutOfMemoryError are not Exceptions and are not caught.
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    // Only a JsonParseException starts the brace retry. Valid JSON that is not an
                    // object, such as an array, makes getAsJsonObject throw IllegalStateException.
                    // That skips the retry and goes to the outer catch.
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        // Example: a reply cut off as {"code":"200","response":"OK" fails the
                        // first parse and parses here. If the text still fails with the extra
                        // brace, this second exception is not caught locally and reaches the outer
                        // catch.
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    // Left unassigned at declaration. The inner catch always throws, so the
                    // compiler accepts that parseInt below runs only after code was read.
                    String responseHttpCode; // Placeholder for e.g "200"
                    // get returns null for a missing member, so a reply without code or response
                    // makes getAsString throw NullPointerException. That is not a
                    // JsonParseException, so it bypasses the inner catch and the outer catch
                    // reports it.
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        // instanceof is false for null, so a body that is absent, JSON null, a
                        // string, a number or an array leaves innerJSONObj null. On a 2xx reply,
                        // that null makes innerJSONObj.toString() below throw, and the listener
                        // gets onError instead of onSuccess.
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        // Keeps only the message text. The JsonParseException is not attached as a
                        // cause.
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // Accepts 200 to 299. Code "204" parses to 204 and passes, and "404" fails the
                    // check. "2xx" makes parseInt throw NumberFormatException before the check is
                    // reached. A JSON number code such as 200 comes back from getAsString as "200"
                    // and works the same.
                    if (httpCode < 200 || httpCode >= 300) {
                        // Thrown only to leave the try block, and the outer catch takes it at
                        // once. A non-2xx reply therefore reaches the listener the same way as
                        // malformed JSON, and the code can only be read back out of
                        // responseContent.
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    ApListTemplate template = TemplateFactory.create(innerJSONObj.toString(), ApListTemplate.class);
                    // Two steps. TemplateFactory maps the JSON text of the body object to an
                    // ApListTemplate, then ObjectFactory builds the ApList block from that
                    // template. Only body is mapped; code and response stay behind in
                    // responseContent.
                    ApList apList = ObjectFactory.create(template, ApList.class);

                    // If the listener's own onSuccess throws, the catch below calls its onError
                    // for the same reply, so one reply can trigger both callbacks.
                    listener.onSuccess(responseContent, request, apList);
                } catch (Exception e) {
                    // Every failure in onSuccess is reported with the raw reply text. The
                    // exception and its message are not passed on.
                    listener.onError(responseContent, request);
                }
            }

            // Runs none of the parsing or code checks that onSuccess performs.
            @Override
            public void onError(String errorMessage) {
                // For a transport failure, the error message takes the place of the reply text.
                // Both callbacks pass the same final Message, so the caller can match a result to
                // its call.
                listener.onError(errorMessage, request);
            }
        };
        // The wrapper is complete before sendMessage is called. config is null whenever the
        // request came through a shorter overload.
        sendMessage(request, messageListener, config);
    }

    /**
     * Same envelope handling as requestApList. Only the template and block types change, to
     * ApPropTemplate and ApProp.
     */
    public void requestApProp(Path deviceUrl, final ApPropListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        // The appended brace closes only one level. A reply missing more than one
                        // closing brace still fails to parse and ends in onError.
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // The lower bound is inclusive and the upper exclusive: 200 and 299 pass,
                    // while 199 and 300 do not.
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    ApPropTemplate template = TemplateFactory.create(innerJSONObj.toString(), ApPropTemplate.class);
                    // ObjectFactory.create is given the template and the target class ApProp. Its
                    // result goes to the listener as returned, with no null check.
                    ApProp apProp = ObjectFactory.create(template, ApProp.class);

                    listener.onSuccess(responseContent, request, apProp);
                } catch (Exception e) {
                    // responseContent here is the original reply text, not the brace-patched copy
                    // that was used for parsing.
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Parses the reply into ArrayData by way of ArrayDataTemplate. The rest of the flow matches
     * requestApList.
     */
    public void requestArrayData(Path deviceUrl, final ArrayDataListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    // The response member is read and its value discarded. It must still be
                    // present, or get returns null, getAsString throws, and the reply fails.
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    ArrayDataTemplate template = TemplateFactory.create(innerJSONObj.toString(), ArrayDataTemplate.class);
                    // The body object was turned back into text with toString and parsed again by
                    // TemplateFactory, so the block is built only from the re-serialized body.
                    ArrayData arrayData = ObjectFactory.create(template, ArrayData.class);

                    listener.onSuccess(responseContent, request, arrayData);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        // Sends with the caller's config, or with null when a shorter overload was used.
        sendMessage(request, messageListener, config);
    }

    /**
     * Reads the body with RefEnumTemplate, the same template requestRefEnum uses, and builds a
     * CANHolidayMode from it with ObjectFactory.
     */
    public void requestCANHolidayMode(Path deviceUrl, final CANHolidayModeListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    // The template class is RefEnumTemplate, not one specific to CANHolidayMode.
                    // ObjectFactory is given CANHolidayMode.class as the target, so the second
                    // argument decides the returned type.
                    CANHolidayMode canHolidayMode = ObjectFactory.create(template, CANHolidayMode.class);

                    // canHolidayMode is whatever ObjectFactory returned, passed on with the
                    // untouched reply text.
                    listener.onSuccess(responseContent, request, canHolidayMode);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Like requestCANHolidayMode, this parses the body as a RefEnumTemplate but asks ObjectFactory
     * for a Circuit.
     */
    public void requestCircuit(Path deviceUrl, final CircuitListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // A reply whose code is "301" is rejected here even when its body is well
                    // formed. Only 2xx replies reach the template step.
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    Circuit circuit = ObjectFactory.create(template, Circuit.class);

                    // circuit is passed on without a null check, exactly as ObjectFactory returned
                    // it.
                    listener.onSuccess(responseContent, request, circuit);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Another block backed by RefEnumTemplate. The body is mapped as for requestRefEnum and built
     * as a DHWCircuit.
     */
    public void requestDHWCircuit(Path deviceUrl, final DHWCircuitListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    // Only the target class differs from requestCircuit; both map the body with
                    // RefEnumTemplate.
                    DHWCircuit dhwCircuit = ObjectFactory.create(template, DHWCircuit.class);

                    listener.onSuccess(responseContent, request, dhwCircuit);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Reply handling matches the other blocks backed by RefEnumTemplate. The result is built as an
     * ExtraDHW.
     */
    public void requestExtraDHW(Path deviceUrl, final ExtraDHWListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        // JsonParser.parseString is a static call that builds its own reader for
                        // each string, so parsing keeps no state between replies.
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    ExtraDHW extraDHW = ObjectFactory.create(template, ExtraDHW.class);

                    listener.onSuccess(responseContent, request, extraDHW);
                } catch (Exception e) {
                    // A failure anywhere above reports the whole reply text, not just the body, so
                    // the listener can inspect code and response itself.
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through FloatValueTemplate into a FloatValue. Envelope and code handling match
     * requestApList.
     */
    public void requestFloatValue(Path deviceUrl, final FloatValueListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        // A body that is a JSON array, not an object, also fails this test and
                        // leaves innerJSONObj null.
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    FloatValueTemplate template = TemplateFactory.create(innerJSONObj.toString(), FloatValueTemplate.class);
                    FloatValue floatValue = ObjectFactory.create(template, FloatValue.class);

                    // floatValue is delivered together with the full envelope text, so the
                    // listener holds both the parsed block and the raw reply.
                    listener.onSuccess(responseContent, request, floatValue);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through GroupValueTemplate into a GroupValue. Envelope and code handling match
     * requestApList.
     */
    public void requestGroupValue(Path deviceUrl, final GroupValueListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // Example: code "207" passes because 207 lies in 200 to 299, while "199" fails
                    // and goes to onError.
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    GroupValueTemplate template = TemplateFactory.create(innerJSONObj.toString(), GroupValueTemplate.class);
                    // ObjectFactory receives the GroupValueTemplate and GroupValue.class and
                    // returns the block handed to the listener.
                    GroupValue groupValue = ObjectFactory.create(template, GroupValue.class);

                    listener.onSuccess(responseContent, request, groupValue);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through HCModeTemplate into an HCMode. Envelope and code handling match
     * requestApList.
     */
    public void requestHCMode(Path deviceUrl, final HCModeListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // Rejects anything outside 2xx before the template is built, so
                    // TemplateFactory never sees an error body from this path.
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    HCModeTemplate template = TemplateFactory.create(innerJSONObj.toString(), HCModeTemplate.class);
                    HCMode hcMode = ObjectFactory.create(template, HCMode.class);

                    // hcMode reaches the listener only after the envelope parsed, the code passed
                    // and the body was an object.
                    listener.onSuccess(responseContent, request, hcMode);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body with RefEnumTemplate, as requestRefEnum does, and builds a HeatingCircuit.
     */
    public void requestHeatingCircuit(Path deviceUrl, final HeatingCircuitListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    // The template type is shared with five other methods here; only
                    // HeatingCircuit.class changes what ObjectFactory builds.
                    HeatingCircuit heatingCircuit = ObjectFactory.create(template, HeatingCircuit.class);

                    listener.onSuccess(responseContent, request, heatingCircuit);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through HistoricalDataTemplate into HistoricalData. Parsing and the code check
     * follow the same steps as requestApList.
     */
    public void requestHistoricalData(Path deviceUrl, final HistoricalDataListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    HistoricalDataTemplate template = TemplateFactory.create(innerJSONObj.toString(), HistoricalDataTemplate.class);
                    // HistoricalData is built from the template alone. The envelope members are
                    // not given to ObjectFactory.
                    HistoricalData historicalData = ObjectFactory.create(template, HistoricalData.class);

                    // historicalData goes out with the raw reply text and the Message this call
                    // built.
                    listener.onSuccess(responseContent, request, historicalData);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                    Logger logger = LOGGER;
                    Level level = Level.SEVERE;
                    e.getMessage();
                }
            }

            @Override
            public void onError(String errorMessage) {
                Logger logger = LOGGER;
                Level level = Level.WARNING;
                // The transport error message is passed on unchanged, together with the same
                // Message.
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through NotificationsTemplate into Notifications. Envelope and code handling
     * match requestApList.
     */
    public void requestNotifications(Path deviceUrl, final NotificationsListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        // A body given only as a string leaves innerJSONObj null, so even a 2xx
                        // reply of that shape ends in onError.
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    NotificationsTemplate template = TemplateFactory.create(innerJSONObj.toString(), NotificationsTemplate.class);
                    // ObjectFactory turns the NotificationsTemplate into the Notifications block
                    // passed to the listener below.
                    Notifications notifications = ObjectFactory.create(template, Notifications.class);

                    listener.onSuccess(responseContent, request, notifications);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Builds the request against a URL made from deviceUrl plus recordingPath, not against
     * deviceUrl itself. An empty deviceUrl path makes substring(-1) in the trailing-slash check
     * throw StringIndexOutOfBoundsException, so no request is built or sent. The reply is handled
     * as in requestApList and parsed as a RecordingTemplate.
     */
    public void requestRecording(Path deviceUrl, String recordingPath, final RecordingListener listener, long timeout, String currentPath, RequestConfig config) {
        // Strip a trailing slash before appending the recording path. This changes the caller's
        // Path, so the caller's path also loses its trailing slash. Only one slash is removed:
        // "a/b//" becomes "a/b/". recordingPath is appended as given, so it needs its own leading
        // slash. For example, "a/b/" with path "/c" gives "a/b/c", but path "c" would give "a/bc".
        String recordingUrl = deviceUrl.appendParameter(recordingPath);
        // Rebinding the deviceUrl parameter affects only this method. createGetMessage below
        // receives a new PathID made from the joined string, not the Path the caller passed.
        deviceUrl = new PathID(recordingUrl);
        // currentPath is passed as given. Only the target path differs from the other GET methods.
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RecordingTemplate template = TemplateFactory.create(innerJSONObj.toString(), RecordingTemplate.class);
                    // Maps the body through RecordingTemplate into a Recording. Envelope and code
                    // handling are unchanged by the rebuilt path.
                    Recording recording = ObjectFactory.create(template, Recording.class);

                    listener.onSuccess(responseContent, request, recording);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * RefEnumTemplate here is the same template the CANHolidayMode, Circuit, DHWCircuit, ExtraDHW
     * and HeatingCircuit methods use. Only the ObjectFactory target differs.
     */
    public void requestRefEnum(Path deviceUrl, final RefEnumListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    RefEnumTemplate template = TemplateFactory.create(innerJSONObj.toString(), RefEnumTemplate.class);
                    // Here template and target match by name: RefEnumTemplate becomes a RefEnum.
                    RefEnum refEnum = ObjectFactory.create(template, RefEnum.class);

                    listener.onSuccess(responseContent, request, refEnum);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Sends a PUT with json as the body. Every shorter requestSet overload passes its json here as
     * that body. Unlike the GET methods, the reply is not parsed.
     */
    public void requestSet(Path deviceUrl, String json, final SetListener listener, long timeout, String currentPath, RequestConfig config) {
        // createPutMessage carries json as the body, unlike createGetMessage in the read methods.
        // timeout and currentPath are passed on as they are for a GET.
        final Message request = createPutMessage(deviceUrl, json, timeout, currentPath);
        // The wrapper has no parsing step, so even a reply that is not JSON at all reaches
        // listener.onSuccess.
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // The code field is not checked here, so any reply that reaches onSuccess
                    // counts as success, even one with a non-2xx code. onError is called only when
                    // the listener itself throws or when the transport fails.
                    listener.onSuccess(responseContent, request);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Forwards the transport error together with the same PUT Message that was sent.
                listener.onError(errorMessage, request);
            }
        };
        // config is passed through as it is for the GET methods, so it is null when a shorter
        // overload was used.
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through StringValueTemplate into a StringValue. Envelope and code handling
     * match requestApList.
     */
    public void requestStringValue(Path deviceUrl, final StringValueListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    // Example: code "200" passes and the body goes on to StringValueTemplate,
                    // while "500" throws here and the listener gets onError.
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    StringValueTemplate template = TemplateFactory.create(innerJSONObj.toString(), StringValueTemplate.class);
                    // stringValue is built by ObjectFactory from the template and delivered as
                    // returned.
                    StringValue stringValue = ObjectFactory.create(template, StringValue.class);

                    listener.onSuccess(responseContent, request, stringValue);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through SwitchProgramTemplate into a SwitchProgram. Envelope and code handling
     * match requestApList.
     */
    public void requestSwitchProgram(Path deviceUrl, final SwitchProgramListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        // The retry only appends; it never trims text, so extra characters after a
                        // complete object are not removed by this step.
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    SwitchProgramTemplate template = TemplateFactory.create(innerJSONObj.toString(), SwitchProgramTemplate.class);
                    // ObjectFactory turns the SwitchProgramTemplate into the SwitchProgram passed
                    // to the listener.
                    SwitchProgram switchProgram = ObjectFactory.create(template, SwitchProgram.class);

                    listener.onSuccess(responseContent, request, switchProgram);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        sendMessage(request, messageListener, config);
    }

    /**
     * Maps the body through SystemInfoTemplate into a SystemInfo. Envelope and code handling match
     * requestApList.
     */
    public void requestSystemInfo(Path deviceUrl, final SystemInfoListener listener, long timeout, String currentPath, RequestConfig config) {
        final Message request = createGetMessage(deviceUrl, timeout, currentPath);
        final MessageListener messageListener = new MessageListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    // Get Outer JSON (Maybe response without body, so add `}` to get parsable JSON)
                    JsonObject outerJSONObj;
                    try {
                        outerJSONObj = JsonParser.parseString(responseContent).getAsJsonObject();
                    } catch (JsonParseException e) {
                        outerJSONObj = JsonParser.parseString(responseContent + "}").getAsJsonObject();
                    }

                    // Read HTTP code
                    JsonObject innerJSONObj = null; // Placeholder for response without body
                    String responseHttpCode; // Placeholder for e.g "200"
                    try {
                        // Get HTTP code
                        responseHttpCode = outerJSONObj.get("code").getAsString();

                        // Get HTTP custom text
                        outerJSONObj.get("response").getAsString();

                        // Get inner JSON or string
                        JsonElement jsonElement = outerJSONObj.get("body");
                        // Only a JSON object body moves on to the template step; any other body
                        // shape leaves the null that makes the next steps fail.
                        if (jsonElement instanceof JsonObject) { // Maybe it is only a string
                            innerJSONObj = (JsonObject) jsonElement;
                        }
                    } catch (JsonParseException e) {
                        throw new ResponseFormatException(e.getMessage());
                    }

                    // Throw an HTTPException with the code unless it is 2xx
                    int httpCode = Integer.parseInt(responseHttpCode);
                    if (httpCode < 200 || httpCode >= 300) {
                        throw new HTTPException(responseHttpCode);
                    }

                    // Call listener
                    SystemInfoTemplate template = TemplateFactory.create(innerJSONObj.toString(), SystemInfoTemplate.class);
                    // ObjectFactory builds the SystemInfo block from the template that
                    // TemplateFactory produced from the body text.
                    SystemInfo systemInfo = ObjectFactory.create(template, SystemInfo.class);

                    listener.onSuccess(responseContent, request, systemInfo);
                } catch (Exception e) {
                    listener.onError(responseContent, request);
                }
            }

            @Override
            public void onError(String errorMessage) {
                listener.onError(errorMessage, request);
            }
        };
        // Last step, as in every request method here: the Message and its wrapper go to the
        // inherited sendMessage together with config.
        sendMessage(request, messageListener, config);
    }
}
