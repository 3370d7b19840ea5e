/*
 * Shared constant defaults for text styling, held as static fields of an abstract class that
 * cannot be instantiated directly.
 */
package unnamed;

/**
 * Common default values.
 */
public abstract class TextDefaults {
    public static final Color defaultColor = Registry.DEFAULT;
    public static final int defaultMaxLines = 5;
    public static final float defaultLineSpacing = 12.0f;
    public static final float defaultPadding = 8.0f;
    /**
     * Sizes built with TextUnits helpers are stored as packed long values, not as floats.
     */
    public static final long defaultTextSize = TextUnits.sp(14);
    public static final FontWeight defaultFontWeight = FontWeight.Medium;
    public static final long defaultLetterSpacing = TextUnits.sp(20);
    public static final long defaultBaseline = TextUnits.pack(0.1f, 4294967296L);
}
