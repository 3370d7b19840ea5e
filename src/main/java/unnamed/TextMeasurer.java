/*
 * Measures how much room a styled string needs and returns its width and height packed into one
 * long by ChannelHelper.packSize.
 */
package unnamed;

public abstract class TextMeasurer {
    public static final String defaultKey = StringOps.repeat(10, "H");

    /**
     * Measures defaultKey, built by StringOps.repeat(10, "H"), with maxLines 1.
     */
    public static long measureDefaultWidth(StyleSpec style, ContactDetailState detailState, FontLoader fontLoader) {
        return measureTextWidth(style, detailState, fontLoader, defaultKey, 1);
    }

    public static final long measureTextWidth(StyleSpec style, ContactDetailState detailState, FontLoader fontLoader, String key, int maxLines) {
        TextMeasurement measurement = TextLayoutSupport.measure(key, style, ListFactory.create(0, 0, 15), detailState, fontLoader, maxLines, 64);
        // Both the max intrinsic width and the height are returned, each passed through
        // AppUtils.ceilToInt first.
        return ChannelHelper.packSize(AppUtils.ceilToInt(measurement.intrinsics.maxWidth()), AppUtils.ceilToInt(measurement.height()));
    }
}
