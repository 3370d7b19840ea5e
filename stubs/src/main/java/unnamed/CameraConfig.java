package unnamed;

/** Stands in for CameraX's camera config (a type here only). */
public interface CameraConfig {
}
