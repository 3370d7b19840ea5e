package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Stands in for CameraX's ZoomControl.ZoomImpl: zoom bounds and capture request settings. */
public interface CaptureResultHandler {
    default void handleCaptureResult(TotalCaptureResult result) {
        onCaptureResult(result);
    }

    /** Adds this zoom's options to a capture request. */
    void applySettings(n20 builder);

    void onCaptureResult(TotalCaptureResult result);

    float getMaxZoom();

    float getMinZoom();

    void reset();
}
