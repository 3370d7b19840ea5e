package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Stands in for CameraX's CaptureResultListener: true once a result is the awaited one. */
public interface CaptureResultFilter {
    boolean check(TotalCaptureResult result);
}
