/*
 * Exposes RequestData.PRESET as a shared defaultStyle constant.
 */
package unnamed;

public interface ThemeDefaults {
    public static final RequestData defaultStyle = RequestData.PRESET;
}
