package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/** Stands in for CameraX's default size provider: the camera is a device that isn't here, so no sizes. */
public final class DefaultCameraSizes implements CameraSizeProvider {
    @Override
    public Set getSupportedSizes() {
        return Collections.emptySet();
    }

    @Override
    public ArrayList getSupportedSizesFor(CameraConfig cameraConfig) {
        return new ArrayList();
    }
}
