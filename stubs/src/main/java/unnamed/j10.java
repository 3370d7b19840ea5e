package unnamed;

/** Stands in for a CameraX config under the original build's name (a type here only). */
public class j10 {
}
