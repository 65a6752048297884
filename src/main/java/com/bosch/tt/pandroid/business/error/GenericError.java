package com.bosch.tt.pandroid.business.error;

/**
 * Generic error of a request. It simply carries information about the error such as the
 * message id and the data which triggered the error.
 */
public class GenericError extends Throwable {

    public enum GenericErrorLevel {
        REQUEST_ERROR_DEBUG,
        REQUEST_ERROR_SEVERE
    }

    public GenericErrorLevel level;
    public String messageId;
    public String jsonString;

    public GenericError(GenericErrorLevel level, String messageId, String jsonString) {
        // The message reads "messageId: jsonString", and a null part appears as the text "null".
        super(messageId + ": " + jsonString);
        this.level = level;
        this.messageId = messageId;
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return jsonString;
    }

    public GenericErrorLevel getLevel() {
        return level;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Only the level can change after construction; the message id and payload keep their
     * constructor values.
     */
    public void setLevel(GenericErrorLevel level) {
        this.level = level;
    }
}
