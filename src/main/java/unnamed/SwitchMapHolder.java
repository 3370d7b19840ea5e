/*
 * Lookup tables that map an enum's ordinal to a small case number used by switch statements. Each
 * table is sized from the enum's values, each entry is written in its own try block that ignores
 * NoSuchFieldError, and any ordinal without an entry keeps the array default of 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$FourValueKind;
    public static final int[] $SwitchMap$unnamed$SixValueKind;

    static {
        int[] fourValueMap = new int[FourValueKind.values().length];
        try {
            fourValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValueMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FourValueKind = fourValueMap;
        int[] intEnumMap = new int[IntEnums.values(4).length];
        try {
            intEnumMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // This table is not in ordinal order: ordinals 0 and 1 map to 1 and 2, ordinal 4 to 3,
        // ordinals 2 and 3 to 4 and 5, and ordinal 5 to 6.
        int[] sixValueMap = new int[SixValueKind.values().length];
        try {
            sixValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixValueMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sixValueMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sixValueMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sixValueMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SixValueKind = sixValueMap;
    }
}
