/*
 * The static initializer builds lookup tables, each sized to one enum's constant count and indexed
 * by ordinal, with the case label (counting from 1) as the value. A slot left at 0 matches no
 * case. Each store sits in its own try, so a NoSuchFieldError skips only that one entry.
 */
package unnamed;

/**
 * Ordinal-to-case tables for enum switches.
 */
public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$QuadState;
    public static final int[] $SwitchMap$unnamed$HexState;

    static {
        // Sized from values() so that every QuadState constant has a slot; ordinals 0 to 3 map to
        // labels 1 to 4 in order.
        int[] quadStates = new int[QuadState.values().length];
        try {
            quadStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuadState = quadStates;
        // These ordinals are not in label order: 0 gives 1, 2 gives 2, 3 gives 3 and 1 gives 4.
        int[] fourValues = new int[IntEnums.values(4).length];
        try {
            fourValues[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourValues[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourValues[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourValues[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Also out of order: ordinals 0 and 1 give 1 and 2, then 4 gives 3, 2 gives 4, 3 gives 5
        // and 5 gives 6.
        int[] hexStates = new int[HexState.values().length];
        try {
            hexStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hexStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hexStates[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            hexStates[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            hexStates[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            hexStates[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Seven ordinals map in order to labels 1 to 7.
        int[] septStates = new int[SeptState.values().length];
        try {
            septStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            septStates[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HexState = hexStates;
        // Six ordinals map in order to labels 1 to 6.
        int[] sixValues = new int[IntEnums.values(6).length];
        try {
            sixValues[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sixValues[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sixValues[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sixValues[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sixValues[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sixValues[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Three labels in order; any constant past ordinal 2 would keep 0.
        int[] triStates = new int[TriState.values().length];
        try {
            triStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Four ordinals map in order to labels 1 to 4.
        int[] quadKinds = new int[QuadKind.values().length];
        try {
            quadKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinal 1 gives 1, 2 gives 2 and 0 gives 3.
        int[] threeValues = new int[IntEnums.values(3).length];
        try {
            threeValues[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeValues[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeValues[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
