package unnamed;

/** Stands in for CameraX's CaptureConfig.Builder under the original build's name (a type here only). */
public class k60 {
}
