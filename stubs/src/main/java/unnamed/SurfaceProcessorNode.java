package unnamed;

import android.util.Size;

/** Stands in for CameraX's SurfaceEdge as the node reads it: its stream spec. */
public class SurfaceProcessorNode {
    public final Spec streamSpec;

    public SurfaceProcessorNode(Size resolution) {
        this.streamSpec = new Spec(resolution);
    }

    /** Stands in for CameraX's StreamSpec. */
    public static final class Spec {
        public final Size resolution;

        public Spec(Size resolution) {
            this.resolution = resolution;
        }
    }
}
