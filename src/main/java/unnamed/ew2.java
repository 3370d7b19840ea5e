/*
 * Draws the title in the palette's primary text colour, then walks the shortcode list in order,
 * giving each code a 40-size clickable chip whose image URL follows the palette's dark flag.
 */
package unnamed;

import java.util.List;

/**
 * The reaction picker's content (kind 0): its title and one clickable emoji per shortcode of the
 * emoji registry; a click hands the shortcode on.
 */
public final class ew2 implements hp1 {
    private final sr3 colors;
    private final String title;
    private final to1 onReactionSelected;

    public ew2(sr3 colors, String title, to1 onReactionSelected, ro1 onDismiss, int kind) {
        this.colors = colors;
        this.title = title;
        this.onReactionSelected = onReactionSelected;
    }

    @Override
    public Object u(Object composer, Object flags) {
        bn0 c = (bn0) composer;
        // With the low two bits of flags equal to 2 and c.E() true, only c.S() runs and nothing is
        // drawn.
        if ((((Number) flags).intValue() & 3) == 2 && c.E()) {
            c.S();
            return q45.a;
        }
        mv4.b(title, null, colors.s, is2.j(16), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        List shortcodes = EmojiRegistry.getShortcodeList();
        boolean dark = colors.i();
        for (Object item : shortcodes) {
            String code = (String) item;
            c.X(code.hashCode());
            oy2 chip = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.l(ly2.X, 40.0F), false, null,
                    () -> onReactionSelected.invoke(code), 7);
            zn2.a(EmojiRegistry.getAssetUrl(code, dark), code, chip, null, c, 0, 0);
            c.t();
        }
        return q45.a;
    }
}
