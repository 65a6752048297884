/*
 * A parcelable title and value pair with a selectable flag, which is false when the two-argument
 * constructor is used. It is written to a Parcel and rebuilt through CREATOR, which calls the
 * Parcel constructor, so both sides must keep the same field order.
 */
package com.bosch.tt.pandroid.business.container;

import android.os.Parcel;
import android.os.Parcelable;

public class InformationItem implements Parcelable{

    public String title;
    public String value;
    public boolean selectable = false;

    public InformationItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public InformationItem(String title, String value, boolean selectable) {
        this.title = title;
        this.value = value;
        this.selectable = selectable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(title);
        dest.writeString(value);

        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (selectable ? 1 : 0));
    }

    /**
     * Required by the Parcelable contract so Android can recreate instances and arrays from a
     * Parcel.
     */
    public static final Creator<InformationItem> CREATOR = new Creator<InformationItem>() {
        public InformationItem createFromParcel(Parcel source) {
            return new InformationItem(source);
        }

        public InformationItem[] newArray(int size) {
            return new InformationItem[size];
        }
    };

    @SuppressWarnings("unused")
    public InformationItem(Parcel in) {

        // Reads title, value, then the flag, in the order writeToParcel writes them.
        title = in.readString();
        value = in.readString();

        selectable = in.readByte() != 0;
    }
}
