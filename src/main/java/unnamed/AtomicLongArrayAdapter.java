/*
 * Converts an AtomicLongArray to and from a JSON array, passing each element through
 * elementAdapter. write boxes every slot as a Long, and read collects Numbers before copying them
 * into a new array of exactly that count.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter extends FieldTypeInfo {
    public final FieldTypeInfo elementAdapter;

    public AtomicLongArrayAdapter(final FieldTypeInfo elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(final JsonWriter out, final Object value) throws IOException {
        final AtomicLongArray array = (AtomicLongArray) value;
        out.beginArray();
        for (int i = 0, length = array.length(); i < length; i++) {
            elementAdapter.write(out, Long.valueOf(array.get(i)));
        }
        out.endArray();
    }

    @Override
    public Object read(final JsonReader in) throws IOException {
        // Elements are buffered because the length is unknown until endArray; an empty JSON array
        // gives a zero-length array.
        final List<Long> list = new ArrayList<Long>();
        in.beginArray();
        while (in.hasNext()) {
            // A null or non-Number result from elementAdapter throws here, aborting the read.
            final long value = ((Number) elementAdapter.read(in)).longValue();
            list.add(value);
        }
        in.endArray();
        final int length = list.size();
        final AtomicLongArray array = new AtomicLongArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, list.get(i));
        }
        return array;
    }
}
