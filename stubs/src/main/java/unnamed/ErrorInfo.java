package unnamed;

import android.util.Size;

/** Stands in for CameraX's DeferrableSurface: a surface given later, with its close and termination. */
public abstract class ErrorInfo {
    public static final Size DEFAULT_SIZE = new Size(0, 0);
    public final Object lock = new Object();
    public final Size size;
    public final int format;
    public Completer termination;
    public Completer close;

    public ErrorInfo(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    /** The surface, once it is there. */
    public abstract FutureLike getFuture();
}
