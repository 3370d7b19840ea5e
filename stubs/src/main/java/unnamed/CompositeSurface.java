package unnamed;

import java.util.List;

/** Stands in for CameraX's session config as the executor reads it: its surfaces. */
public interface CompositeSurface {
    List surfaces();
}
