package unnamed;

/** Stands in for CameraX's feature type keys. */
public enum FeatureKey {
    IMAGE_FORMAT
}
