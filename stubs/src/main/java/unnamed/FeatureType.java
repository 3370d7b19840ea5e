package unnamed;

/** Stands in for CameraX's video feature types. */
public enum FeatureType {
    VIDEO_STABILIZATION
}
