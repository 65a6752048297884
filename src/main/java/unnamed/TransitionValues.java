/*
 * Snapshot of one view for a transition: a map of named values plus the transitions that target
 * it. Two snapshots are equal when they hold the same view instance and equal maps. The hash
 * combines the view's hash with the map's hash.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {
    public final Map<String, Object> values;
    public View view;
    public final ArrayList<Transition> targetedTransitions;

    public TransitionValues() {
        this.values = new HashMap();
        this.targetedTransitions = new ArrayList();
    }

    public boolean equals(Object other) {
        return other instanceof TransitionValues && this.view == ((TransitionValues)other).view && this.values.equals(((TransitionValues)other).values);
    }

    public int hashCode() {
        int result = this.view.hashCode();
        result = 31 * result + this.values.hashCode();
        return result;
    }

    public String toString() {
        String returnValue = StringBuilderUtils.newBuilder("TransitionValues@").append(Integer.toHexString(this.hashCode())).append(":\n").toString();
        returnValue = StringBuilderUtils.concat(returnValue + "    view = " + this.view + "\n", "    values:");

        // Each entry goes on its own indented line, in HashMap iteration order, which is
        // unspecified.
        for (String key : this.values.keySet()) {
            returnValue = returnValue + "    " + key + ": " + this.values.get(key) + "\n";
        }

        return returnValue;
    }
}
