package unnamed;

/**
 * Stands in for Material 3's Typography: the text styles g titleLarge, h titleMedium, k bodyMedium,
 * n labelMedium and o labelSmall, at Material's default sizes.
 */
public final class d45 {
    public final gw4 g = style(22, 28);
    public final gw4 h = style(16, 24);
    public final gw4 k = style(14, 20);
    public final gw4 n = style(12, 16);
    public final gw4 o = style(11, 16);

    private static gw4 style(int size, int lineHeight) {
        return new gw4(ii0.g, is2.j(size), null, 0L, 0, is2.j(lineHeight), 0);
    }
}
