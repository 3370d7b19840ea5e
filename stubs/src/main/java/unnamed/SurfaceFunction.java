package unnamed;

/** Stands in for CameraX's AsyncFunction. */
public interface SurfaceFunction {
    FutureLike apply(Object input);
}
