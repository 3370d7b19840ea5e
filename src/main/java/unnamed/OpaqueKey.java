/*
 * Value wrapper around one string; its equality, hash and text form all come from that string.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null key makes equals against another OpaqueKey throw NullPointerException, and
        // hashCode does the same.
        if (this != obj) {
            if (obj instanceof OpaqueKey) {
                return this.key.equals(((OpaqueKey) obj).key);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return d10.p(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
