package unnamed;

import kotlin.Unit;

/** Stands in for kotlin.Unit under a name some files give it: {@code INSTANCE} is the Unit value. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
