/*
 * A parcelable service error identified by its error ID, with a description and a read flag.
 * Equality and hashing depend only on the ID, compared without regard to case, so description and
 * read state never affect set or map membership.
 */
package com.bosch.tt.pandroid.business.container;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Container class for a service error.
 */
public class ServiceError implements Parcelable {

    public String description;

    public String errorId;

    public boolean read = false;

    @SuppressWarnings("unused")
    public ServiceError(String errorId) {

        this.errorId = errorId;
        description = "";
    }

    public ServiceError(String errorId, String description, boolean read) {

        this.errorId = errorId;
        this.description = description;
        this.read = read;
    }

    @Override
    public boolean equals(Object object) {

        boolean isEquals = false;
        if (object instanceof ServiceError) {
            ServiceError serviceError = (ServiceError) object;
            // The argument's error ID is the receiver of equalsIgnoreCase, so it must not be null;
            // a null own ID simply compares unequal.
            isEquals = serviceError.getErrorId().equalsIgnoreCase(this.errorId);
        }

        return isEquals;
    }

    public String getDescription() {
        return description;
    }

    public String getErrorId() {
        return errorId;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the error ID, ignoring case.
        int hash = 0;
        if (errorId != null) {
            for (int i = 0; i < errorId.length(); i++) {
                // Folding each character to upper then lower case mirrors how equalsIgnoreCase
                // matches characters, so E1 and e1 both hash to 31 * 101 + 49 = 3180; a null ID
                // hashes to 0.
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(errorId.charAt(i)));
            }
        }
        return hash;
    }

    public boolean isRead() {
        return read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setReadStatus(boolean isRead) {
        read = isRead;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as ID, description, then the read flag as int 1 or 0; the Parcel constructor
        // must read them in this order.
        dest.writeString(errorId);
        dest.writeString(description);
        dest.writeInt(read ? 1 : 0);
    }

    public static final Creator<ServiceError> CREATOR = new Creator<ServiceError>() {
        public ServiceError createFromParcel(Parcel source) {
            return new ServiceError(source);
        }

        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };

    @SuppressWarnings("unused")
    public ServiceError(Parcel in) {
        errorId = in.readString();
        description = in.readString();
        read = in.readInt() != 0;
    }
}
