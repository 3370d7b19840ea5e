package unnamed;

/** Stands in for merged Compose statics; here IntSize packing (width high, height low). */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
