package unnamed;

/** Stands in for CameraX's session state listener under the original build's name (a type here only). */
public interface da4 {
}
