package androidx.compose.foundation;

import unnamed.Modifier2;
import unnamed.oy2;
import unnamed.ro1;

/** Stands in for Compose foundation's background and clickable modifiers. */
public final class a {
    private a() {
    }

    /** background(brush). */
    public static Modifier2 a(oy2 modifier, Object brush) {
        return (Modifier2) modifier.y(new BackgroundElement(0L, brush, null));
    }

    /** background(color, shape). */
    public static Modifier2 b(oy2 modifier, long color, Object shape) {
        return (Modifier2) modifier.y(new BackgroundElement(color, null, shape));
    }

    /** background(color). */
    public static Modifier2 c(oy2 modifier, long color) {
        return (Modifier2) modifier.y(new BackgroundElement(color, null, null));
    }

    /** clickable(enabled, label, onClick); bit 1 of defaults means enabled, bit 2 no label. */
    public static Modifier2 f(oy2 modifier, boolean enabled, String label, ro1 onClick, int defaults) {
        return (Modifier2) modifier.y(new ClickableElement((defaults & 1) != 0 || enabled, onClick, null));
    }
}
