package unnamed;

/**
 * Seeded pseudo-random numbers for the games: the same 32-bit seed gives the same sequence on
 * every device, so a game can be replayed from its seed.
 */
public final class RandomSource implements Source {
    private int state;

    public RandomSource(int seed) {
        this.state = seed;
    }

    /** A number in [0, 1) from the next 32 bits (mulberry32). */
    public double nextDouble() {
        state += 0x6D2B79F5;
        int t = state;
        t = (t ^ (t >>> 15)) * (t | 1);
        t ^= t + ((t ^ (t >>> 7)) * (t | 61));
        return ((t ^ (t >>> 14)) & 0xFFFFFFFFL) / 4294967296.0;
    }
}
