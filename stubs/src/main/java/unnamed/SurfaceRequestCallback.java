package unnamed;

/** Stands in for CameraX's decrementUseCount callback of a surface request. */
public final class SurfaceRequestCallback implements Runnable {
    public final SurfaceRequest request;
    public final int kind;

    public SurfaceRequestCallback(SurfaceRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (request) {
            request.useCount--;
        }
    }
}
