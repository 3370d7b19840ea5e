package unnamed;

/** Stands in for CameraX's session feature base. */
public abstract class FeatureBase {
    public abstract FeatureKey getType();
}
