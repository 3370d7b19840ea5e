/*
 * Builds scene icons for four TimeOfDay values, kept in KINDS, and supplies geometry helpers that
 * issue DrawScope calls with fill colors and Stroke outlines. drawScene folds its five parameters
 * into change flags, skips the work when those flags show nothing changed, and otherwise computes
 * a progress value, animated only when animate is true, and three colors from the palette. It
 * keeps a ThemedIconDrawable in a composer slot, rebuilding it only when an input differs, passes
 * it with the modifier to StreamCloser.c, and registers a DrawSceneRestart holding the same
 * arguments. The helpers take a position and size; y is the bottom edge for some and the top edge
 * for others, as noted on each.
 */
package unnamed;

import java.util.Set;

public abstract class Icons {
    public static final Set KINDS;

    static {
        TimeOfDay[] kinds = new TimeOfDay[4];
        kinds[0] = TimeOfDay.SUNSET;
        kinds[1] = TimeOfDay.MOON;
        kinds[2] = TimeOfDay.PATH;
        kinds[3] = TimeOfDay.WINTER;
        KINDS = ByteArrays.o0(kinds);
    }

    /**
     * changed holds three flag bits per parameter, in the order kind, palette, modifier, animate,
     * dark, at bit offsets 1, 4, 7, 10 and 13.
     */
    public static final void drawScene(TimeOfDay kind, AvatarColors palette, Modifier2 modifier, boolean animate, boolean dark, Composer composer, int changed) {
        composer.Z(755138709);
        // change flags for each parameter; the caller's original flags are kept for the restart
        int dirty = changed;
        // Where the caller left a parameter's bits at zero, the composer check picks the flag: a
        // true result sets the higher bit (4, 32, 256, 2048, 16384) and false the lower one (2,
        // 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty |= composer.d(kind.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(palette) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(animate) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(dark) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the five lower bits, and 9363 adds bit 0, so the
        // body is skipped only when every parameter has its lower bit set, bit 0 is clear and
        // composer.E() is true.
        if ((9363 & dirty) == 9362 && composer.E()) {
            composer.S();
        } else {
            float progress;
            // The two branches open groups under different keys and each closes with q(false);
            // without animation progress is fixed at 0.
            if (animate) {
                composer.X(-700920906);
                progress = ((Number) ChatMediaUtilsKt.animateFloatState(ChatMediaUtilsKt.rememberDotsState("\u043a\u043e\u043c\u043d\u0430\u0442\u0430", composer, 0), 0.0f, 1.0f, ListFactory.F(ListFactory.h0(9000, 0, t81.c, 2), 1, 4), "\u0445\u043e\u0434", composer, 29112, 0).e0.getValue()).floatValue();
                composer.q(false);
            } else {
                composer.X(-700523767);
                composer.q(false);
                progress = 0.0f;
            }
            long strongColor = ColorValue.c(0.55f, palette.c);
            long faintColor = ColorValue.c(0.18f, palette.c);
            long accentColor = ColorValue.c(0.35f, palette.k);
            // The drawable is rebuilt when kind's bits masked by 14 read 4, dark's bits masked by
            // 57344 read 16384, any of the composer checks on progress, palette or the three
            // colors returns true, or the stored slot equals wm0.a. The non-short-circuit | makes
            // every check run each time.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 57344) == 16384) | composer.c(progress) | composer.h(palette) | composer.e(strongColor) | composer.e(faintColor) | composer.e(accentColor);
            Object drawBlock = composer.N();
            if (invalid || drawBlock == wm0.a) {
                drawBlock = new ThemedIconDrawable(kind, dark, progress, palette, strongColor, faintColor, accentColor);
                composer.h0(drawBlock);
            }
            // (dirty >> 6) & 14 moves the modifier's bits 7 to 9 down to bits 1 to 3 for the
            // callee: an unchanged modifier with flag 128 passes 2, a changed one with 256 passes
            // 4.
            StreamCloser.c(modifier, (DbTransaction) drawBlock, composer, (dirty >> 6) & 14);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new DrawSceneRestart(kind, palette, modifier, animate, dark, changed);
        }
    }

    /**
     * (x, y) is the top-left of a width by height box outlined at 3; the three lines at 1/4, 2/4
     * and 3/4 of height divide it into four shelves.
     */
    public static final void drawGrid(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        DrawScope.N(drawScope, strokeColor, Offset.a(x, y), do2.b(width, height), 0.0f, new Stroke(3.0f, 0.0f, 0, 0, 30), 104);
        for (int i = 1; i < 4; i++) {
            float lineY = y + ((height * i) / 4.0f);
            DrawScope.w0(drawScope, strokeColor, Offset.a(x, lineY), Offset.a(x + width, lineY), 2.5f, 0, 496);
        }
        // Items are placed left to right from 6% of width while their left edge stays below 90% of
        // width, with gaps of 2% of width, each standing on its shelf's bottom edge. Sizes come
        // from StringBuilderFactory.d with seed % 3 and seed % 4, and seed starts at the shelf
        // number so neighbouring shelves use shifted sequences.
        for (int shelf = 0; shelf < 4; shelf++) {
            float shelfTop = y + ((height * shelf) / 4.0f);
            float shelfBottom = y + (((shelf + 1) * height) / 4.0f);
            float itemX = x + (0.06f * width);
            // the size seed advances with every item placed on the shelf
            int seed = shelf;
            while (itemX < x + (0.9f * width)) {
                float itemWidth = StringBuilderFactory.d(seed % 3, 0.02f, 0.06f, width);
                float itemHeight = StringBuilderFactory.d(seed % 4, 0.08f, 0.6f, shelfBottom - shelfTop);
                float itemTop = shelfBottom - itemHeight;
                DrawScope.N(drawScope, fillColor, Offset.a(itemX, itemTop), do2.b(itemWidth, itemHeight), 0.0f, null, 120);
                DrawScope.N(drawScope, strokeColor, Offset.a(itemX, itemTop), do2.b(itemWidth, itemHeight), 0.0f, new Stroke(1.5f, 0.0f, 0, 0, 30), 104);
                itemX += (itemWidth + (width * 0.02f));
                seed++;
            }
        }
    }

    /**
     * The arc's bounds are the square of side 2 * radius centred on (centerX, y), with angles 0
     * and 180; the line at y spans the same diameter from centerX - radius to centerX + radius.
     */
    public static final void drawArch(float centerX, float y, float radius, long color, DrawScope drawScope) {
        DrawScope.J(drawScope, color, 0.0f, 180.0f, false, Offset.a(centerX - radius, y - radius), do2.b(2 * radius, 2 * radius), new Stroke(2.5f, 0.0f, 0, 0, 30), 832);
        DrawScope.w0(drawScope, color, Offset.a(centerX - radius, y), Offset.a(centerX + radius, y), 2.5f, 0, 496);
    }

    /**
     * y is the bottom edge and the shape rises height above it. A top band takes 16% of height;
     * below it a panel 5% in from the left and 30% wide fills the remaining 84%, reaching y
     * exactly, and a post at 92% of width runs from the band down to y.
     */
    public static final void drawHouse(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        float topHeight = 0.16f * height;
        DrawScope.N(drawScope, fillColor, Offset.a(x, y - height), do2.b(width, topHeight), 0.0f, null, 120);
        DrawScope.N(drawScope, strokeColor, Offset.a(x, y - height), do2.b(width, topHeight), 0.0f, new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
        float innerX = x + (0.05f * width);
        float innerTop = (y - height) + topHeight;
        DrawScope.N(drawScope, fillColor, Offset.a(innerX, innerTop), do2.b(0.3f * width, 0.84f * height), 0.0f, null, 120);
        DrawScope.N(drawScope, strokeColor, Offset.a(innerX, innerTop), do2.b(0.3f * width, 0.84f * height), 0.0f, new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
        float postX = x + (0.92f * width);
        DrawScope.w0(drawScope, strokeColor, Offset.a(postX, innerTop), Offset.a(postX, y), 2.5f, 0, 496);
    }

    /**
     * A width by height box above the baseline y gets a triangle on its top edge that overhangs 6%
     * of width on each side and peaks 18% of height above the box at its centre.
     */
    public static final void drawRoof(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        DrawScope.N(drawScope, fillColor, Offset.a(x, y - height), do2.b(width, height), 0.0f, null, 120);
        DrawScope.N(drawScope, strokeColor, Offset.a(x, y - height), do2.b(width, height), 0.0f, new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
        PathWrapper path = ExceptionHandling.c();
        path.moveTo(x - (0.06f * width), y - height);
        path.addLine((width / 2.0f) + x, (y - height) - (0.18f * height));
        path.addLine(x + (1.06f * width), y - height);
        path.closePath();
        DrawScope.d0(drawScope, path, fillColor, null, 60);
        DrawScope.d0(drawScope, path, strokeColor, new Stroke(2.5f, 0.0f, 0, 0, 30), 52);
        // Four panes in a 2 by 2 grid, each 20% wide and 16% tall, with left edges at 18% and 60%
        // of width and tops at 18% and 52% of height.
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 2; column++) {
                DrawScope.N(drawScope, strokeColor, Offset.a(x + ((0.18f + (column * 0.42f)) * width), (y - height) + ((0.18f + (row * 0.34f)) * height)), do2.b(0.2f * width, 0.16f * height), 0.0f, new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
            }
        }
    }

    /**
     * A pole of length size rises from (x, y), crossed at its foot by a line reaching 12% of size
     * to each side, over a shadow shape 60% of size wide centred on x. The cap is a trapezoid 32%
     * of size wide at the pole's top, narrowing to 20% at 14% of size higher.
     */
    public static final void drawTower(DrawScope drawScope, float x, float y, float size, long strokeColor, long fillColor, long shadowColor) {
        float footSize = 0.12f * size;
        DrawScope.l0(drawScope, shadowColor, Offset.a(x - (0.3f * size), y - (0.05f * size)), do2.b(0.6f * size, footSize), null, 120);
        DrawScope.w0(drawScope, strokeColor, Offset.a(x, y), Offset.a(x, y - size), 2.5f, 0, 496);
        DrawScope.w0(drawScope, strokeColor, Offset.a(x - footSize, y), Offset.a(x + footSize, y), 2.5f, 0, 496);
        PathWrapper path = ExceptionHandling.c();
        path.moveTo(x - (0.16f * size), y - size);
        path.addLine((0.16f * size) + x, y - size);
        path.addLine(x + (0.1f * size), (y - size) - (0.14f * size));
        path.addLine(x - (0.1f * size), (y - size) - (0.14f * size));
        path.closePath();
        DrawScope.d0(drawScope, path, fillColor, null, 60);
        DrawScope.d0(drawScope, path, strokeColor, new Stroke(2.5f, 0.0f, 0, 0, 30), 52);
    }

    /**
     * A triangle with its base from x to x + width on y and its apex height above the midpoint. A
     * second polygon covers the top 28% around the apex, with a jagged lower edge between 72% and
     * 78% of height, filled from strokeColor with factor 0.35.
     */
    public static final void drawMountain(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        PathWrapper outline = ExceptionHandling.c();
        outline.moveTo(x, y);
        outline.addLine((width / 2.0f) + x, y - height);
        outline.addLine(x + width, y);
        outline.closePath();
        DrawScope.d0(drawScope, outline, fillColor, null, 60);
        DrawScope.d0(drawScope, outline, strokeColor, new Stroke(2.5f, 0.0f, 0, 0, 30), 52);
        PathWrapper peak = ExceptionHandling.c();
        peak.moveTo(x + (0.38f * width), y - (0.72f * height));
        peak.addLine((width / 2.0f) + x, y - height);
        peak.addLine(x + (0.62f * width), y - (0.72f * height));
        peak.addLine(x + (0.55f * width), y - (0.78f * height));
        peak.addLine(x + (0.45f * width), y - (0.74f * height));
        peak.closePath();
        DrawScope.d0(drawScope, peak, ColorValue.c(0.35f, strokeColor), null, 60);
    }

    /**
     * (x, y) is the top-left corner here; the shape is width wide and 20% of width tall, filled
     * from color with factor 0.22 and outlined with factor 0.4.
     */
    public static final void drawBush(float x, float y, float width, long color, DrawScope drawScope) {
        long fillColor = ColorValue.c(0.22f, color);
        float height = 0.2f * width;
        DrawScope.l0(drawScope, fillColor, Offset.a(x, y), do2.b(width, height), null, 120);
        DrawScope.l0(drawScope, ColorValue.c(0.4f, color), Offset.a(x, y), do2.b(width, height), new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
    }

    /**
     * A rail of width 3 runs along y; posts 7% of width wide stand on it every 10% of width from
     * 6%, which gives nine posts, at 6% to 86%, for a positive width. Post heights take index % 3
     * as their first argument, so that argument repeats every three posts.
     */
    public static final void drawFence(float x, float y, float width, long strokeColor, long fillColor, DrawScope drawScope) {
        DrawScope.w0(drawScope, strokeColor, Offset.a(x, y), Offset.a(x + width, y), 3.0f, 0, 496);
        int index = 0;
        for (float postX = x + (0.06f * width); postX < x + (0.9f * width); postX += 0.1f * width) {
            float postHeight = StringBuilderFactory.d(index % 3, 0.04f, 0.12f, width);
            DrawScope.N(drawScope, fillColor, Offset.a(postX, y - postHeight), do2.b(0.07f * width, postHeight), 0.0f, null, 120);
            DrawScope.N(drawScope, strokeColor, Offset.a(postX, y - postHeight), do2.b(0.07f * width, postHeight), 0.0f, new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
            index++;
        }
    }

    /**
     * Two strokes are half a cycle apart: with phase 0.7 the first is at progress 0.7 and the
     * second at (0.5 + 0.7) % 1 = 0.2. Each rises size * progress above y, the second is shifted
     * right by 0.2 * size, and its color factor is (1 - progress) times ColorValue.e(color), so
     * 0.3 of it at progress 0.7.
     */
    public static final void drawRain(DrawScope drawScope, float x, float y, float size, float phase, long color) {
        for (int i = 0; i < 2; i++) {
            float progress = ((0.5f * i) + phase) % 1.0f;
            float top = y - (size * progress);
            PathWrapper path = ExceptionHandling.c();
            path.moveTo((x - (0.12f * size)) + (i * size * 0.2f), top + (0.3f * size));
            path.addQuad(x + (0.12f * size) + (i * size * 0.2f), (0.15f * size) + top, (x - (0.05f * size)) + (i * size * 0.2f), top);
            // fades out as it rises
            DrawScope.d0(drawScope, path, ColorValue.c((1.0f - progress) * ColorValue.e(color), color), new Stroke(2.0f, 0.0f, 0, 0, 30), 52);
        }
    }

    /**
     * y is the bottom edge: a top band 18% of height tall, two columns at 12% and 88% of width
     * from the band down to y, and a base strip 8% of height tall starting 3% of height above y in
     * strokeColor with factor 0.14.
     */
    public static final void drawBuilding(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        float topHeight = 0.18f * height;
        DrawScope.N(drawScope, fillColor, Offset.a(x, y - height), do2.b(width, topHeight), 0.0f, null, 120);
        DrawScope.N(drawScope, strokeColor, Offset.a(x, y - height), do2.b(width, topHeight), 0.0f, new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
        float topBottom = (y - height) + topHeight;
        DrawScope.w0(drawScope, strokeColor, Offset.a(x + (0.12f * width), topBottom), Offset.a(x + (0.12f * width), y), 2.5f, 0, 496);
        DrawScope.w0(drawScope, strokeColor, Offset.a(x + (0.88f * width), topBottom), Offset.a(x + (0.88f * width), y), 2.5f, 0, 496);
        DrawScope.l0(drawScope, ColorValue.c(0.14f, strokeColor), Offset.a(x, y - (0.03f * height)), do2.b(width, 0.08f * height), null, 120);
    }

    /**
     * Six points at x fractions 0.08 + 0.17 * i, from 0.08 to 0.93 of width; (i * 3) % 4 gives
     * rows 0, 3, 2, 1, 0, 3, so y fractions 0.10, 0.76, 0.54, 0.32, 0.10 and 0.76 of height below
     * y.
     */
    public static final void drawSparkles(DrawScope drawScope, float x, float y, float width, float height, float phase, long color) {
        for (int i = 0; i < 6; i++) {
            float sparkleY = ((((i * 3) % 4) * 0.22f) + 0.1f) * height + y;
            float alpha = ColorValue.e(color);
            // each sparkle pulses with its own offset in the cycle
            long sparkleColor = ColorValue.c(((Math.abs((float) Math.sin(((phase + (i * 0.163f)) % 1.0f) * 6.283f)) * 0.65f) + 0.35f) * alpha, color);
            DrawScope.v0(drawScope, sparkleColor, 2.5f, Offset.a(x + (width * ((i * 0.17f) + 0.08f)), sparkleY), null, 120);
        }
    }

    /**
     * (x, y) is the top-left; after the fill and outline, lines through the horizontal and
     * vertical centres split the box into four equal panes.
     */
    public static final void drawFrame(DrawScope drawScope, float x, float y, float width, float height, long strokeColor, long fillColor) {
        DrawScope.N(drawScope, fillColor, Offset.a(x, y), do2.b(width, height), 0.0f, null, 120);
        DrawScope.N(drawScope, strokeColor, Offset.a(x, y), do2.b(width, height), 0.0f, new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
        float midX = x + (width / 2.0f);
        DrawScope.w0(drawScope, strokeColor, Offset.a(midX, y), Offset.a(midX, y + height), 2.0f, 0, 496);
        float midY = y + (height / 2.0f);
        DrawScope.w0(drawScope, strokeColor, Offset.a(x, midY), Offset.a(x + width, midY), 2.0f, 0, 496);
    }
}
