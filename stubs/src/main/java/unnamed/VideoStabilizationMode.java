package unnamed;

/** Stands in for CameraX's video stabilization modes. */
public enum VideoStabilizationMode {
    OFF, ON, PREVIEW
}
