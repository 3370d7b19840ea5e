/*
 * Passes each TotalCaptureResult it receives to the owner's handler, cast to CaptureResultHandler,
 * and always returns false from check.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultForwarder implements CaptureResultFilter {
    public final CaptureHost owner;

    @Override
    public final boolean check(TotalCaptureResult result) {
        ((CaptureResultHandler) this.owner.handler).handleCaptureResult(result);
        return false;
    }

    public CaptureResultForwarder(CaptureHost captureHost) {
        this.owner = captureHost;
    }
}
