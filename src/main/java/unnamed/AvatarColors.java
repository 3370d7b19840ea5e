package unnamed;

import java.util.List;

/**
 * The palette of the comic-style conversation feed for one ComicStyle in light or dark mode: the
 * page background, the ink and accent colours, stroke and corner sizes, the bubble colours, the
 * scene colours and four style switches. ChatScreen builds one per style; the feed, the avatar
 * figures and the scene icons read it. Icons reads the ink as {@code c} and the figure colour as
 * {@code k}; {@code primary} and {@code base} are the same two colours.
 */
public final class AvatarColors {
    public final ComicStyle style;
    public final long background;
    public final long c;
    public final long primary;
    public final long accent;
    public final float strokeWidth;
    public final float cornerRadius;
    public final long bubble;
    public final long bubbleText;
    public final long bubbleBorder;
    public final float bubbleRadius;
    public final long k;
    public final long base;
    public final long figureContrast;
    public final List colors;
    public final long shadow;
    public final float shadowOffset;
    public final boolean halftone;
    public final boolean inked;
    public final boolean grain;
    public final boolean rough;

    public AvatarColors(ComicStyle style, long background, long ink, long accent, float strokeWidth, float cornerRadius, long bubble, long bubbleText, long bubbleBorder, float bubbleRadius, long figure, long figureContrast, List colors, long shadow, float shadowOffset, boolean halftone, boolean inked, boolean grain, boolean rough) {
        this.style = style;
        this.background = background;
        this.c = ink;
        this.primary = ink;
        this.accent = accent;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.bubble = bubble;
        this.bubbleText = bubbleText;
        this.bubbleBorder = bubbleBorder;
        this.bubbleRadius = bubbleRadius;
        this.k = figure;
        this.base = figure;
        this.figureContrast = figureContrast;
        this.colors = colors;
        this.shadow = shadow;
        this.shadowOffset = shadowOffset;
        this.halftone = halftone;
        this.inked = inked;
        this.grain = grain;
        this.rough = rough;
    }
}
