/*
 * Wraps an optional DbTransaction callback with identity-based equality. DEFAULT holds no callback
 * because its mask 63 has bit 0 set.
 */
package unnamed;

public final class CallbackHolder {
    public static final CallbackHolder DEFAULT = new CallbackHolder(null, 63);

    public final DbTransaction callback;

    public CallbackHolder(DbTransaction callback, int i) {
        // bit 0 of the mask selects the default (no callback)
        callback = (i & 1) != 0 ? null : callback;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackHolder)) {
            return false;
        }
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        // Callbacks are compared by reference, so holders with distinct but equal callbacks are
        // unequal, and two null callbacks are equal.
        if (this.callback == callbackHolder.callback) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DbTransaction dbTransaction = this.callback;
        return (dbTransaction != null ? dbTransaction.hashCode() : 0) * 28629151;
    }
}
