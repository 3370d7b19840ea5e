/*
 * Shared font family constants: one DefaultFontFamily and three GenericFontFamily instances, each
 * built from a family name and a longer label string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFontFamily defaultFamilies = new DefaultFontFamily();
    public static final GenericFontFamily sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final GenericFontFamily serif = new GenericFontFamily("serif", "FontFamily.Serif");
    public static final GenericFontFamily monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
}
