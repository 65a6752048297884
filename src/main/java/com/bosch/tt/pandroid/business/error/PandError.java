package com.bosch.tt.pandroid.business.error;

import java.util.Objects;

/**
 * PandError extends GenericError class.
 * This class is a wrapper which carry more information about an error occuring
 * in the app behavior or in relation with a request error.
 */
public class PandError extends GenericError {

    public PandErrorType type;

    public PandError(PandErrorType type,
                     GenericErrorLevel level,
                     String messageId,
                     String jsonString) {
        super(level, messageId, jsonString);
        this.type = type;
    }

    /**
     * Equality looks only at the error type. Two errors of the same type with different message
     * ids, payloads or levels are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PandError)) {
            return false;
        }

        // Check for the same type
        PandError that = (PandError) o;
        return getType() == that.getType();
    }

    public PandErrorType getType() {
        return type;
    }

    /**
     * Hashes only the type, to stay consistent with equals.
     */
    @Override
    public int hashCode() {

        return Objects.hash(getType());
    }
}
