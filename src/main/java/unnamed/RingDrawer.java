/*
 * Drawing callback that paints into the DrawScope passed to invoke, with kind choosing one of two
 * pictures coloured from an AvatarColors theme. Kind 0 paints a framed backdrop: translucent bars
 * across the top and bottom, a full-size gradient and faint grain dots between the bars. Any other
 * kind paints a glow disc, a stroked ring and tick marks centred in the area. Both branches return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class RingDrawer implements Callback {

    public final int kind;
    public final AvatarColors theme;

    public RingDrawer(AvatarColors avatarColors, int kind) {
        this.kind = kind;
        theme = avatarColors;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AvatarColors theme = this.theme;
        switch (kind) {
            case 0:
                DrawScope d = (DrawScope) p;
                d.getClass();
                // Each bar is 7.5% of the height, so a 400px-tall area gets barHeight 30 and bars
                // covering 0–30 and 370–400.
                float barHeight = SizeUtils.getHeight(d.getSize()) * 0.075F;
                long barColor = Color.EDGE;
                DrawScope.drawRect(d, Color.withAlpha(0.92f, barColor), 0L, SizeBuilder.pack(SizeUtils.getWidth(d.getSize()), barHeight), 0f, null, 122);
                // The second bar starts at height minus barHeight so it ends flush with the bottom
                // edge.
                DrawScope.drawRect(d, Color.withAlpha(0.92f, barColor), Offset.of(0f, SizeUtils.getHeight(d.getSize()) - barHeight), SizeBuilder.pack(SizeUtils.getWidth(d.getSize()), barHeight), 0f, null, 120);
                List colors = ArrayUtil.asList(new Color[] {new Color(Color.withAlpha(0.16f, theme.accent)), new Color(Color.FADE)});
                // The gradient runs from the accent at 16% alpha to FADE, centred at a quarter of
                // the width and 30% of the height, with a radius of 0.9 times the smaller side.
                long gradientCenter = Offset.of(SizeUtils.getWidth(d.getSize()) * 0.25f, SizeUtils.getHeight(d.getSize()) * 0.3f);
                float gradientRadius = SizeUtils.getMinDimension(d.getSize()) * 0.9f;
                DrawScope.drawBrushRect(d, new Brush2(colors, null, gradientCenter, gradientRadius), 0L, d.getSize(), 0f, null, 122);
                int rowIndex = 0;
                // Sparse grain dots on a 13px grid between the bars.
                for (float row = barHeight; row < SizeUtils.getHeight(d.getSize()) - barHeight; row += 13.0f) {
                    // Each row's start shifts by rowIndex*7 mod 13 (0, 7, 1, 8, ...) while y walks
                    // across the width. A dot is drawn where (int) y plus rowIndex is a multiple
                    // of 5, so row 1, starting at 7, first draws at y = 59.
                    for (float y = (rowIndex * 7) % 13.0f; y < SizeUtils.getWidth(d.getSize()); y += 13.0f) {
                        if (((int) y + rowIndex) % 5 == 0) {
                            DrawScope.drawCircle(d, Color.withAlpha(0.035f, Color.GRAIN), 1.0f, Offset.of(y, row), null, 120);
                        }
                    }
                    rowIndex++;
                }
                return unit;
            default:
                DrawScope drawScope = (DrawScope) p;
                drawScope.getClass();
                long ringColor = theme.primary;
                long glowColor = theme.accent;
                int mode = SceneFactory.DEFAULT_MODE;
                // The radius is half the smaller side and the centre is the middle of the area; a
                // 200x100 area gives radius 50 and centre (100, 50).
                float radius = SizeUtils.getMinDimension(drawScope.getSize()) / 2.0f;
                long center = Offset.of(SizeUtils.getWidth(drawScope.getSize()) / 2.0f, SizeUtils.getHeight(drawScope.getSize()) / 2.0f);
                DrawScope.drawCircle(drawScope, Color.withAlpha(0.35f, glowColor), radius, center, null, 120);
                // The ring sits at 92% of the radius with a stroke 9% of the radius wide, so
                // radius 50 gives a circle of 46 with width 4.5.
                DrawScope.drawCircle(drawScope, ringColor, radius * 0.92f, center, new Stroke(radius * 0.09f, 0.0f, 0, 0, 30), 104);
                // Sixteen tick marks around the ring.
                for (int tick = 0; tick < 16; tick++) {
                    float innerRadius = radius * 0.94f;
                    float outerRadius = 1.0f * radius;
                    // The angle steps by 6.283/16, about 0.393 rad per tick. Each tick runs
                    // radially from 94% to 100% of the radius at 5% of the radius wide, so radius
                    // 50 gives 47 to 50 with width 2.5.
                    double angle = 6.283f * (tick / 16.0f);
                    DrawScope.drawLine(drawScope, Color.withAlpha(0.8f, ringColor), Offset.of(((float) Math.cos(angle) * innerRadius) + ChatContext2.getX(center), ChatContext2.getY(center) + (((float) Math.sin(angle)) * innerRadius)), Offset.of(((float) Math.cos(angle) * outerRadius) + ChatContext2.getX(center), ChatContext2.getY(center) + (outerRadius * ((float) Math.sin(angle)))), radius * 0.05f, 0, 496);
                }
                return unit;
        }
    }
}
