/*
 * Defines fifteen numbered token groups, each made of five static constants: a FontFamily, a
 * FontWeight held in the shapeGroup field, and three packed long values for height, text size and
 * stroke built through TextUnits. All values are computed once, in the static initializer, when
 * the class is first used. The initializer assigns them in numeric group order, while the
 * declarations are in lexical order (1, 10, 11 … 2, 3). Every group uses FontFamilies.sansSerif,
 * so groups differ only in the other four values.
 */
package unnamed;

public abstract class ComponentTokens {
    public static final FontFamily fontGroup1;
    public static final FontFamily fontGroup10;
    public static final FontFamily fontGroup11;
    public static final FontFamily fontGroup12;
    public static final FontFamily fontGroup13;
    public static final FontFamily fontGroup14;
    public static final FontFamily fontGroup15;
    public static final FontFamily fontGroup2;
    public static final FontFamily fontGroup3;
    public static final FontFamily fontGroup4;
    public static final FontFamily fontGroup5;
    public static final FontFamily fontGroup6;
    public static final FontFamily fontGroup7;
    public static final FontFamily fontGroup8;
    public static final FontFamily fontGroup9;
    /**
     * The shapeGroup fields hold FontWeight values: Weights.emphasized for groups 10, 11, 12, 14
     * and 15, and Weights.regular for the rest.
     */
    public static final FontWeight shapeGroup1;
    public static final FontWeight shapeGroup10;
    public static final FontWeight shapeGroup11;
    public static final FontWeight shapeGroup12;
    public static final FontWeight shapeGroup13;
    public static final FontWeight shapeGroup14;
    public static final FontWeight shapeGroup15;
    public static final FontWeight shapeGroup2;
    public static final FontWeight shapeGroup3;
    public static final FontWeight shapeGroup4;
    public static final FontWeight shapeGroup5;
    public static final FontWeight shapeGroup6;
    public static final FontWeight shapeGroup7;
    public static final FontWeight shapeGroup8;
    public static final FontWeight shapeGroup9;
    /**
     * Height values are packed by TextUnits.ofDouble from whole numbers, and each one exceeds its
     * group's textSizeGroup value; group 4, for example, has 64 against 57.
     */
    public static final long heightGroup1;
    public static final long heightGroup10;
    public static final long heightGroup11;
    public static final long heightGroup12;
    public static final long heightGroup13;
    public static final long heightGroup14;
    public static final long heightGroup15;
    public static final long heightGroup2;
    public static final long heightGroup3;
    public static final long heightGroup4;
    public static final long heightGroup5;
    public static final long heightGroup6;
    public static final long heightGroup7;
    public static final long heightGroup8;
    public static final long heightGroup9;
    /**
     * Stroke values are packed by TextUnits.ofDouble from doubles between 0.0 and 0.5, except
     * group 4, which holds a negated value built with TextUnits.pack.
     */
    public static final long strokeGroup1;
    public static final long strokeGroup10;
    public static final long strokeGroup11;
    public static final long strokeGroup12;
    public static final long strokeGroup13;
    public static final long strokeGroup14;
    public static final long strokeGroup15;
    public static final long strokeGroup2;
    public static final long strokeGroup3;
    public static final long strokeGroup4;
    public static final long strokeGroup5;
    public static final long strokeGroup6;
    public static final long strokeGroup7;
    public static final long strokeGroup8;
    public static final long strokeGroup9;
    /**
     * Text sizes are packed from ints by TextUnits.ofInt, unlike the height and stroke values,
     * which go through ofDouble.
     */
    public static final long textSizeGroup1;
    public static final long textSizeGroup10;
    public static final long textSizeGroup11;
    public static final long textSizeGroup12;
    public static final long textSizeGroup13;
    public static final long textSizeGroup14;
    public static final long textSizeGroup15;
    public static final long textSizeGroup2;
    public static final long textSizeGroup3;
    public static final long textSizeGroup4;
    public static final long textSizeGroup5;
    public static final long textSizeGroup6;
    public static final long textSizeGroup7;
    public static final long textSizeGroup8;
    public static final long textSizeGroup9;

    static {
        FontWeight weight = Weights.emphasized;
        // Each static final field must be assigned exactly once in this block; dropping or
        // repeating an assignment stops compilation.
        fontGroup1 = FontFamilies.sansSerif;
        heightGroup1 = TextUnits.ofDouble(24.0d);
        textSizeGroup1 = TextUnits.ofInt(16);
        strokeGroup1 = TextUnits.ofDouble(0.5d);
        shapeGroup1 = Weights.regular;
        fontGroup2 = FontFamilies.sansSerif;
        heightGroup2 = TextUnits.ofDouble(20.0d);
        textSizeGroup2 = TextUnits.ofInt(14);
        strokeGroup2 = TextUnits.ofDouble(0.2d);
        shapeGroup2 = Weights.regular;
        fontGroup3 = FontFamilies.sansSerif;
        heightGroup3 = TextUnits.ofDouble(16.0d);
        textSizeGroup3 = TextUnits.ofInt(12);
        strokeGroup3 = TextUnits.ofDouble(0.4d);
        shapeGroup3 = Weights.regular;
        fontGroup4 = FontFamilies.sansSerif;
        // Groups 4 through 9 step down in size, giving height over text size as 64/57, 52/45,
        // 44/36, 40/32, 36/28 and 32/24.
        heightGroup4 = TextUnits.ofDouble(64.0d);
        textSizeGroup4 = TextUnits.ofInt(57);
        // Negated 0.2 value, keeping the unit bits of the original.
        long tracking = TextUnits.ofDouble(0.2d);
        // The packed 0.2 is passed to requireSpecified before use; then UnitValues.valueOf
        // extracts its number, which is negated, and the mask 0xff00000000L keeps bits 32 through
        // 39 of the packed value and clears all other bits.
        TextUnits.requireSpecified(tracking);
        strokeGroup4 = TextUnits.pack(-UnitValues.valueOf(tracking), tracking & 0xff00000000L);
        shapeGroup4 = Weights.regular;
        fontGroup5 = FontFamilies.sansSerif;
        heightGroup5 = TextUnits.ofDouble(52.0d);
        textSizeGroup5 = TextUnits.ofInt(45);
        strokeGroup5 = TextUnits.ofDouble(0.0d);
        shapeGroup5 = Weights.regular;
        fontGroup6 = FontFamilies.sansSerif;
        heightGroup6 = TextUnits.ofDouble(44.0d);
        textSizeGroup6 = TextUnits.ofInt(36);
        strokeGroup6 = TextUnits.ofDouble(0.0d);
        shapeGroup6 = Weights.regular;
        fontGroup7 = FontFamilies.sansSerif;
        heightGroup7 = TextUnits.ofDouble(40.0d);
        textSizeGroup7 = TextUnits.ofInt(32);
        strokeGroup7 = TextUnits.ofDouble(0.0d);
        shapeGroup7 = Weights.regular;
        fontGroup8 = FontFamilies.sansSerif;
        heightGroup8 = TextUnits.ofDouble(36.0d);
        textSizeGroup8 = TextUnits.ofInt(28);
        strokeGroup8 = TextUnits.ofDouble(0.0d);
        shapeGroup8 = Weights.regular;
        fontGroup9 = FontFamilies.sansSerif;
        heightGroup9 = TextUnits.ofDouble(32.0d);
        textSizeGroup9 = TextUnits.ofInt(24);
        strokeGroup9 = TextUnits.ofDouble(0.0d);
        shapeGroup9 = Weights.regular;
        // Group 10 carries the same five values as group 15 (sans serif, 20, 14, 0.1, emphasized);
        // they are separate fields, so editing one leaves the other unchanged.
        fontGroup10 = FontFamilies.sansSerif;
        heightGroup10 = TextUnits.ofDouble(20.0d);
        textSizeGroup10 = TextUnits.ofInt(14);
        strokeGroup10 = TextUnits.ofDouble(0.1d);
        shapeGroup10 = Weights.emphasized;
        fontGroup11 = FontFamilies.sansSerif;
        heightGroup11 = TextUnits.ofDouble(16.0d);
        textSizeGroup11 = TextUnits.ofInt(12);
        strokeGroup11 = TextUnits.ofDouble(0.5d);
        shapeGroup11 = Weights.emphasized;
        fontGroup12 = FontFamilies.sansSerif;
        heightGroup12 = TextUnits.ofDouble(16.0d);
        textSizeGroup12 = TextUnits.ofInt(11);
        strokeGroup12 = TextUnits.ofDouble(0.5d);
        shapeGroup12 = Weights.emphasized;
        fontGroup13 = FontFamilies.sansSerif;
        // Group 13, at 28/22, falls between groups 8 and 9 in size and has a zero stroke, like
        // groups 5 through 9.
        heightGroup13 = TextUnits.ofDouble(28.0d);
        textSizeGroup13 = TextUnits.ofInt(22);
        strokeGroup13 = TextUnits.ofDouble(0.0d);
        shapeGroup13 = Weights.regular;
        fontGroup14 = FontFamilies.sansSerif;
        heightGroup14 = TextUnits.ofDouble(24.0d);
        textSizeGroup14 = TextUnits.ofInt(16);
        strokeGroup14 = TextUnits.ofDouble(0.2d);
        shapeGroup14 = Weights.emphasized;
        fontGroup15 = FontFamilies.sansSerif;
        heightGroup15 = TextUnits.ofDouble(20.0d);
        textSizeGroup15 = TextUnits.ofInt(14);
        strokeGroup15 = TextUnits.ofDouble(0.1d);
        shapeGroup15 = Weights.emphasized;
    }
}
