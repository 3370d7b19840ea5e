/*
 * Holds the arguments of one capture-started event so it can run later as a Runnable; run passes
 * them unchanged to the callback held by callbackHolder.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CaptureCallbackHolder callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureStartedRunnable(CaptureCallbackHolder callbackHolder, CameraCaptureSession session,
                                 CaptureRequest request, long timestamp, long frameNumber) {
        this.callbackHolder = callbackHolder;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    /**
     * The held callback is cast to CameraCaptureSession.CaptureCallback, so any other object there
     * throws ClassCastException when this runs.
     */
    @Override
    public void run() {
        ((CameraCaptureSession.CaptureCallback) callbackHolder.callback).onCaptureStarted(session, request, timestamp, frameNumber);
    }
}
