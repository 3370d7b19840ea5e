package unnamed;

/** Stands in for CameraX's preview surface holder: the future of its surface. */
public class PreviewHolder {
    public FutureLike future;
}
