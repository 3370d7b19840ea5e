package androidx.compose.foundation.layout;

import unnamed.Modifier2;
import unnamed.oy2;

/** Stands in for Compose's BoxScopeInstance (a): align(modifier, alignment) keeps the modifier (nothing is placed). */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier2 a(oy2 modifier, Object alignment) {
        return (Modifier2) modifier;
    }

    /** matchParentSize: the modifier that fills the box (nothing is placed). */
    public Modifier2 b() {
        return c.c;
    }
}
