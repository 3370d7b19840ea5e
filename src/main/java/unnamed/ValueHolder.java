/*
 * Holds one value in a volatile field, so writes are visible across threads, and prints it with
 * null shown as the text null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public volatile Object value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
