package unnamed;

/** Stands in for CameraX's SettableSurface: a surface that counts its users and links one consumer. */
public class SurfaceRequest {
    public SurfaceOutputImpl consumer;
    public int useCount;
    public boolean closed;

    /** Counts one more user, or fails when the surface is closed. */
    public synchronized void checkNotClosed() throws ErrorWithInfo {
        if (closed) {
            throw new ErrorWithInfo("DeferrableSurface already closed.", null);
        }
        useCount++;
    }

    public synchronized void close() {
        closed = true;
    }
}
