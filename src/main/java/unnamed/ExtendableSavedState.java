/*
 * Saves a parent state together with a map from string keys to Bundles, so the whole set can be
 * written into a Parcel and rebuilt from it. writeToParcel stores the parent state, the entry
 * count, the keys as a string array and the Bundles as a typed array. The private parcel
 * constructor reads the same items back in that order and refills the map. CREATOR routes both
 * parcel entry points to that constructor and passes a null class loader when none is given.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends ParcelableStateBase {

    public final SimpleArrayMap<String, Bundle> states;

    public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);

        // The count is written first so the reader can allocate arrays of exactly this length
        // before reading the keys and values.
        int N = states.size;
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        // keyAt and valueAt use the same index, so keys[i] and values[i] stay paired. With zero
        // entries, two empty arrays are written.
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads must follow the write order exactly (count, then keys, then Bundles), so any
        // change to writeToParcel needs the same change here.
        final int N = in.readInt();
        String[] keys = new String[N];
        in.readStringArray(keys);
        Bundle[] values = new Bundle[N];
        in.readTypedArray(values, Bundle.CREATOR);

        // The map is sized to N up front; each key is put with the Bundle at the same index.
        this.states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) {
            this.states.put(keys[i], values[i]);
        }
    }
}
