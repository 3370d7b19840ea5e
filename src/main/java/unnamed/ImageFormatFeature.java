/*
 * Feature descriptor of type IMAGE_FORMAT whose capture output format is fixed at 1. toString
 * names 0 as JPEG, 1 as JPEG_R and any other value as UNDEFINED(n), so it prints
 * "ImageFormatFeature(imageCaptureOutputFormat=JPEG_R)".
 */
package unnamed;

public final class ImageFormatFeature extends FeatureBase {
    public final int imageCaptureOutputFormat = 1;
    public final FeatureKey type = FeatureKey.IMAGE_FORMAT;

    @Override
    public final FeatureKey getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        String strValueOf;
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.imageCaptureOutputFormat;
        if (i != 0) {
            strValueOf = i != 1 ? "UNDEFINED(" + i + ")" : "JPEG_R";
        } else {
            strValueOf = "JPEG";
        }
        return StringBuilderFactory.appendTextAndClose(sb, strValueOf, ')');
    }
}
