package unnamed;

import java.util.List;

/** The accent colours the appearance screen offers; the first is the default. */
public final class AccentPalette {
    public static final List colors = dr2.J(new ii0[]{new ii0(hs2.d(0xFF3D7BF7L)), new ii0(hs2.d(0xFF00A7A0L)),
            new ii0(hs2.d(0xFF3FA34DL)), new ii0(hs2.d(0xFFF08A24L)), new ii0(hs2.d(0xFFE0453AL)),
            new ii0(hs2.d(0xFFD6408CL)), new ii0(hs2.d(0xFF8552D9L)), new ii0(hs2.d(0xFF5A6B7DL))});

    private AccentPalette() {
    }
}
