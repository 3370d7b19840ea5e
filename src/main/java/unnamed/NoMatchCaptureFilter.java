package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * A capture result filter that never matches.
 */
public final class NoMatchCaptureFilter implements CaptureResultFilter {
    @Override
    public final boolean check(TotalCaptureResult result) {
        // This rejects every result, so a caller waiting for a match never gets one.
        return false;
    }
}
