package unnamed;

/** Stands in for CameraX's output configuration option (a type here only). */
public interface CameraOutputOption {
}
