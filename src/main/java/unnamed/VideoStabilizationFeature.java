/*
 * Describes a video stabilization feature: every instance's mode is PREVIEW while the static
 * DEFAULT_MODE is OFF. getVideoStabilization reports FeatureType.VIDEO_STABILIZATION, and toString
 * prints the mode name.
 */
package unnamed;

public final class VideoStabilizationFeature extends VideoFeature {

    public static final VideoStabilizationMode DEFAULT_MODE;

    public final VideoStabilizationMode mode;

    public final FeatureType feature;

    public VideoStabilizationFeature() {
        this.mode = VideoStabilizationMode.PREVIEW;
        this.feature = FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureType getVideoStabilization() {
        return this.feature;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }

    static {
        VideoStabilizationMode defaultMode = VideoStabilizationMode.OFF;
        DEFAULT_MODE = defaultMode;
    }
}
