// Stands in for org.webrtc.CameraVideoCapturer: a camera capturer that can switch cameras.
package org.webrtc;

/** A capturer bound to a camera. */
public interface CameraVideoCapturer extends VideoCapturer {
    /** Told of camera errors and state. */
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);
    }

    /** Told how a camera switch ended. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchHandler);
}
