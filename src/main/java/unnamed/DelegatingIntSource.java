package unnamed;

import java.io.Serializable;

/**
 * Holds no state of its own; every call goes to the shared AbstractRandom.DEFAULT, so all
 * instances draw from one source.
 */
public final class DelegatingIntSource extends AbstractRandom implements Serializable {
    @Override
    public final int nextBits(int bits) {
        return AbstractRandom.DEFAULT.nextBits(bits);
    }

    @Override
    public final int nextInt() {
        return AbstractRandom.DEFAULT.nextInt();
    }

    @Override
    public final int nextInt(int low, int high) {
        return AbstractRandom.DEFAULT.nextInt(low, high);
    }
}
