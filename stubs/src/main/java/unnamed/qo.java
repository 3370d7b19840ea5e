package unnamed;

/** Stands in for CameraX's SessionConfig error listener under the original build's name (a type here only). */
public interface qo {
}
