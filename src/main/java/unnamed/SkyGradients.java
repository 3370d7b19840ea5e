/*
 * Chooses a FolkPalette by TimeOfDay ordinal and a flag, and draws sky shapes through an i61
 * scope: rays, a brush with three stops, and a filled sine wave. Each draw helper reads two
 * extents from the scope's f() value and builds a new path or brush on every call. No state is
 * kept between calls; the only shared values are the two static constants.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SkyGradients {
    public static final int startIndex;
    public static final long sunColor;

    static {
        startIndex = 0;
        // Uses the same argument as the last value of the case 6 palette when z is true.
        sunColor = hs2.d(4294952043L);
    }

    /**
     * Ordinals 6 to 9 each have two palettes, chosen by z. Any other ordinal returns the SUNSET
     * palette for the same z. Every call allocates a new FolkPalette and a new list.
     */
    public static final FolkPalette paletteFor(TimeOfDay timeOfDay, boolean z) {
        timeOfDay.getClass();
        switch (timeOfDay.ordinal()) {
            case 6:
                if (z) {
                    return new FolkPalette(dr2.J(new ii0(hs2.d(4280949578L)), new ii0(hs2.d(4286200668L)), new ii0(hs2.d(4291062335L)), new ii0(hs2.d(4293108298L))), hs2.d(4294955642L), hs2.d(4282000192L), hs2.d(4280161574L), hs2.d(4294952043L));
                }
                return new FolkPalette(dr2.J(new ii0(hs2.d(4285156264L)), new ii0(hs2.d(4291390086L)), new ii0(hs2.d(4294089563L)), new ii0(hs2.d(4294955642L))), hs2.d(4294963394L), hs2.d(4285219440L), hs2.d(4282000448L), hs2.d(4294959520L));
            case 7:
                if (z) {
                    return new FolkPalette(dr2.J(new ii0(hs2.d(4278651679L)), new ii0(hs2.d(4279377990L)), new ii0(hs2.d(4280168803L)), new ii0(hs2.d(4281091712L))), hs2.d(4293455103L), hs2.d(4278915376L), hs2.d(4278519834L), hs2.d(4290761471L));
                }
                return new FolkPalette(dr2.J(new ii0(hs2.d(4279970398L)), new ii0(hs2.d(4281223820L)), new ii0(hs2.d(4282935733L)), new ii0(hs2.d(4286421718L))), hs2.d(4294966768L), hs2.d(4279903312L), hs2.d(4279244856L), hs2.d(4293193215L));
            case 8:
                if (z) {
                    return new FolkPalette(dr2.J(new ii0(hs2.d(4279052834L)), new ii0(hs2.d(4279649594L)), new ii0(hs2.d(4280442962L)), new ii0(hs2.d(4281236067L))), hs2.d(4290769096L), hs2.d(4278919193L), hs2.d(4278588176L), hs2.d(4291360168L));
                }
                return new FolkPalette(dr2.J(new ii0(hs2.d(4280180296L)), new ii0(hs2.d(4281305695L)), new ii0(hs2.d(4284724593L)), new ii0(hs2.d(4289255818L))), hs2.d(4294246361L), hs2.d(4279913016L), hs2.d(4279250982L), hs2.d(4294964144L));
            case 9:
                if (z) {
                    return new FolkPalette(dr2.J(new ii0(hs2.d(4279114291L)), new ii0(hs2.d(4280432732L)), new ii0(hs2.d(4282800255L)), new ii0(hs2.d(4286213766L))), hs2.d(4294960080L), hs2.d(4279640895L), hs2.d(4278850084L), hs2.d(4293587711L));
                }
                return new FolkPalette(dr2.J(new ii0(hs2.d(4282145942L)), new ii0(hs2.d(4286487236L)), new ii0(hs2.d(4291412178L)), new ii0(hs2.d(4294101440L))), hs2.d(4294964196L), hs2.d(4282668415L), hs2.d(4281021783L), hs2.d(4294967295L));
            default:
                return paletteFor(TimeOfDay.SUNSET, z);
        }
    }

    // Draws i triangular rays standing on the line y = f, their heights varying per ray and scaled by f2
    public static final void drawRays(i61 contentDrawScope, float f, long j, int i, float f2) {
        // f5 is the slot given to each ray and f6 is the middle of that slot. When i is zero or
        // negative the loop never runs, so the infinite or negative f5 is never used.
        float f3 = od4.d(contentDrawScope.f());
        float f4 = od4.b(contentDrawScope.f());
        float f5 = f3 / i;
        for (int i4 = 0; i4 < i; i4++) {
            float f6 = (i4 + 0.5f) * f5;
            // The int (i4 * 7) % 5 cycles through 0, 2, 4, 1, 3 for each group of five rays. This
            // gives height factors of 0.14, 0.165, 0.19, 0.1525 and 0.1775 of f4 before the (f2 +
            // 1) scale is applied. The base half-width is 0.34 of the resulting height.
            float f8 = (f2 + 1.0f) * ((i4 * 7 % 5 / 4.0f * 0.05f + 0.14f) * f4);
            float f9 = 0.34f * f8;
            ab path = g4.c();
            path.g(f6, f - f8);
            path.f(f6 - f9, f);
            path.f(f6 + f9, f);
            path.c();
            i61.d0(contentDrawScope, path, j, null, 60);
        }
    }

    public static final void drawGradientBrush(float f, float f2, float f3, long j, i61 contentDrawScope) {
        yd3[] stops = new yd3[3];
        stops[0] = new yd3(Float.valueOf(0.0f), new ii0(ii0.c(0.42f, j)));
        stops[1] = new yd3(Float.valueOf(0.45f), new ii0(ii0.c(0.16f, j)));
        stops[2] = new yd3(Float.valueOf(1.0f), new ii0(ii0.f));
        long of = js2.a(f, f2);
        ArrayList arrayList = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            // The ii0 list and the float list are filled in stop order, so index k in each list
            // belongs to the same stop.
            arrayList.add(new ii0(((ii0) stops[i].Y).value));
        }
        ArrayList arrayList2 = new ArrayList(3);
        for (int i2 = 0; i2 < 3; i2++) {
            arrayList2.add(Float.valueOf(((Number) stops[i2].X).floatValue()));
        }
        // The same f3 and the same js2.a(f, f2) value are passed both to the gs3 and to p0.
        contentDrawScope.p0(new gs3(arrayList, arrayList2, of, f3), f3, js2.a(f, f2));
    }

    // Fills the area below a sine wave around y = f with amplitude f2 and f3 periods across the width
    public static final void drawWave(float f, float f2, float f3, long j, i61 contentDrawScope) {
        float f5 = od4.d(contentDrawScope.f());
        float f6 = od4.b(contentDrawScope.f());
        ab path = g4.c();
        float x = 0.0f;
        // The path starts at (0, f6) and rises to the wave's start. Together with the final (f5,
        // f6) point and the close, this fills the region between the wave and y = f6.
        path.g(0.0f, f6);
        path.f(0.0f, f);
        // The loop steps by f5 / 24, giving about 25 samples. The f5 > 0 test stops an endless
        // loop when the step would be zero. Example with f3 = 2: at x = f5 / 8 the angle is about
        // 1.571, so y is f + f2.
        for (; f5 > 0.0f && x <= f5; x += f5 / 24.0f) {
            path.f(x, (float) Math.sin(x / f5 * 6.283f * f3) * f2 + f);
        }
        path.f(f5, f6);
        path.c();
        i61.d0(contentDrawScope, path, j, null, 60);
    }
}
