package unnamed;

import kotlin.Unit;

/** Stands in for kotlin.Unit under its obfuscated name: {@code a} is the Unit value. */
public final class q45 {
    public static final Unit a = Unit.INSTANCE;

    private q45() {
    }
}
