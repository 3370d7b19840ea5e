package unnamed;

import java.io.Serializable;

/**
 * Holds no state of its own; every call goes to the shared AbstractRandom.PROVIDER, so all
 * instances draw from one source.
 */
public final class DelegatingIntSource extends AbstractRandom implements Serializable {
    @Override
    public final int nextBits(int bits) {
        return AbstractRandom.PROVIDER.nextBits(bits);
    }

    @Override
    public final int nextRawInt() {
        return AbstractRandom.PROVIDER.nextRawInt();
    }

    @Override
    public final int nextInt(int low, int high) {
        return AbstractRandom.PROVIDER.nextInt(low, high);
    }
}
