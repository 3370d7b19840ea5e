package unnamed;

/** Stands in for CameraX's capture callback adapter: the camera2 callback it forwards to. */
public class CaptureCallbackHolder {
    public Object callback;
}
