package unnamed;

/** Stands in for CameraX's Camera2CameraControl part that owns a capture result handler. */
public class CaptureHost {
    public Object handler;
}
