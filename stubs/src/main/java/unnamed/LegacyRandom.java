package unnamed;

import java.util.Random;

/** Stands in for the Kotlin runtime's random source on older Android: one java.util.Random per thread. */
public final class LegacyRandom extends AbstractRandom {
    private static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public int nextBits(int bitCount) {
        return (random.get().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return random.get().nextInt();
    }
}
