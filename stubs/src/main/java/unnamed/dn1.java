package unnamed;

/**
 * Stands in for Compose's FontWeight under the original build's name: the first commit's
 * FontWeight with the companion's weights Normal (Z), Medium (e0), SemiBold (f0), Bold (g0),
 * ExtraBold (h0) and Black (i0).
 */
public final class dn1 extends FontWeight implements TextWeight {
    public static final dn1 Z = new dn1(400);
    public static final dn1 e0 = new dn1(500);
    public static final dn1 f0 = new dn1(600);
    public static final dn1 g0 = new dn1(700);
    public static final dn1 h0 = new dn1(800);
    public static final dn1 i0 = new dn1(900);

    public dn1(int weight) {
        super(weight);
    }
}
