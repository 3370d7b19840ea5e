/*
 * Maps positions 0, 1 and 2 of Type.values() to switch cases 1, 2 and 3, and leaves any later
 * position at 0. The indices are fixed numbers, not ordinal lookups.
 */
package unnamed;

/**
 * Switch indices for {@link Type} values.
 */
public abstract class ResultTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$Type;

    static {
        int[] mapping = new int[Type.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Type = mapping;
    }
}
