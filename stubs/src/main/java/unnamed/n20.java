package unnamed;

import android.hardware.camera2.CaptureRequest;
import java.util.LinkedHashMap;

/** Stands in for CameraX's Camera2ImplConfig.Builder under the original build's name. */
public final class n20 {
    public final LinkedHashMap<CaptureRequest.Key, Object> options = new LinkedHashMap<>();

    /** setCaptureRequestOption. */
    public void e(CaptureRequest.Key key, Object value) {
        options.put(key, value);
    }
}
