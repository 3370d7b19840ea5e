package unnamed;

/** Stands in for CameraX's stream spec request (a type here only). */
public interface CameraStreamRequest {
}
