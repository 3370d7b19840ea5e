package unnamed;

/**
 * Stands in for Material 3's Typography: the text styles g titleLarge, h titleMedium, k bodyMedium,
 * n labelMedium and o labelSmall, and (under Material's names) displayLarge, displayMedium,
 * headlineSmall, bodyLarge and labelLarge, at Material's default sizes unless given.
 */
public class d45 {
    public final gw4 displayLarge;
    public final gw4 displayMedium;
    public final gw4 headlineSmall;
    public final gw4 g;
    public final gw4 h = style(16, 24);
    public final gw4 bodyLarge;
    public final gw4 k = style(14, 20);
    public final gw4 labelLarge;
    public final gw4 n = style(12, 16);
    public final gw4 o = style(11, 16);

    public d45() {
        this(style(57, 64), style(45, 52), style(24, 32), style(22, 28), style(16, 24), style(14, 20));
    }

    protected d45(gw4 displayLarge, gw4 displayMedium, gw4 headlineSmall, gw4 titleLarge, gw4 bodyLarge,
            gw4 labelLarge) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.headlineSmall = headlineSmall;
        this.g = titleLarge;
        this.bodyLarge = bodyLarge;
        this.labelLarge = labelLarge;
    }

    private static gw4 style(int size, int lineHeight) {
        return new gw4(ii0.g, is2.j(size), null, 0L, 0, is2.j(lineHeight), 0);
    }
}
