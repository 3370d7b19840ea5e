// Stands in for org.webrtc.CameraCapturer: a camera capturer that reports start and stop to its observer
// and carries no frames.
package org.webrtc;

import android.content.Context;

/** A capturer for one of an enumerator's cameras; switching moves to the next camera. */
class CameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private String deviceName;
    private CapturerObserver observer;
    private boolean capturing;

    CameraCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (observer == null) {
            throw new IllegalStateException("CameraCapturer must be initialized before startCapture");
        }
        capturing = true;
        // Reports success at once with no camera opened, ignoring the size and frame rate; the
        // library reports only after the camera has opened, and reports false when opening fails.
        observer.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        if (capturing) {
            capturing = false;
            observer.onCapturerStopped();
        }
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchHandler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            if (eventsHandler != null) {
                eventsHandler.onCameraError("No camera to switch to");
            }
            if (switchHandler != null) {
                switchHandler.onCameraSwitchError("No camera to switch to");
            }
            return;
        }
        int index = java.util.Arrays.asList(names).indexOf(deviceName);
        deviceName = names[(index + 1) % names.length];
        if (switchHandler != null) {
            switchHandler.onCameraSwitchDone(enumerator.isFrontFacing(deviceName));
        }
    }

    String getDeviceName() {
        return deviceName;
    }
}
