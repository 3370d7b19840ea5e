/*
 * The static initializer builds a ProbeObject and tests it for Serializable, and the result is
 * discarded.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableCheck {
    static {
        Object obj = new ProbeObject(2);
        boolean isSerializable = obj instanceof Serializable;
    }
}
