package unnamed;

import android.util.Size;
import android.view.Surface;

/** Stands in for CameraX's SurfaceOutputImpl: a surface handed to a consumer until it closes. */
public final class SurfaceOutputImpl {
    public final Surface surface;
    public final int format;
    public final Size size;
    public final Executor2 executor;
    public final Executor2 errorExecutor;
    public final CancellableFutureWrapper closeFuture;
    private Completer closeCompleter;

    public SurfaceOutputImpl(Surface surface, int format, Size size, Executor2 executor, Executor2 errorExecutor) {
        this.surface = surface;
        this.format = format;
        this.size = size;
        this.executor = executor;
        this.errorExecutor = errorExecutor;
        this.closeFuture = Completer.getFuture(completer -> {
            closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";
        });
    }

    /** Closes the output; the close future completes. */
    public void close() {
        closeCompleter.set(null);
    }
}
