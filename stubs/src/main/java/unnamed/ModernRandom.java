package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Stands in for the Kotlin runtime's random source on newer Android: the platform's ThreadLocalRandom. */
public final class ModernRandom extends AbstractRandom {
    @Override
    public int nextBits(int bitCount) {
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }

    @Override
    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
