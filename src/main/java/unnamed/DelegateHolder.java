/*
 * A HolderBase that also keeps a DelegateTarget for getDelegate. delegate and key must be
 * non-null, which is checked only after the superclass constructor has run.
 */
package unnamed;

import java.util.Objects;

public final class DelegateHolder extends HolderBase {
    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate, HolderKey key, HolderConfig config, HolderState state) {
        super(key, config, state);

        Objects.requireNonNull(delegate);
        Objects.requireNonNull(key);

        this.delegate = delegate;
    }

    @Override
    public final DelegateTarget getDelegate() {
        return this.delegate;
    }
}
