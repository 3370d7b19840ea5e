package unnamed;

/** Stands in for CameraX's video feature base. */
public abstract class VideoFeature {
    public abstract FeatureType getVideoStabilization();
}
