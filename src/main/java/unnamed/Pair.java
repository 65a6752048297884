/*
 * Two-value holder whose equality and hash come from both components, so matching pairs act as the
 * same map key. The fields are public and mutable, so changing them while the pair is a key alters
 * its hash.
 */
package unnamed;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F first, S second) { this.first = first; this.second = second; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Pair)) {
            return false;
        }

        Pair other;

        try {
            other = (Pair) obj;
        } catch (ClassCastException ex) {
            return false;
        }

        if (!this.first.equals(other.first) || !this.second.equals(other.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: components hashing to 1 and 2 give 31*(31*17+1)+2 = 16370.
        int hash = 17;
        hash = 31 * hash + first.hashCode();
        hash = 31 * hash + second.hashCode();
        return hash;
    }
}
