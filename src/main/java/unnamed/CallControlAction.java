/*
 * Runs one call-control command on a CallManager, chosen by actionType: 0 accepts, 1 declines, 2
 * ends the call, 3 toggles the microphone, 4 toggles the camera, 5 switches camera, and any other
 * value toggles the speaker. Each toggle reads the current CallState from callState, changes the
 * media engine or the AudioManager, and stores a copied state. The microphone and camera toggles
 * then call sendMediaState. Both invoke and o run the same command and return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.media.AudioManager;
import android.util.Log;

import java.util.Collection;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoCapturer;

import ru.alrotix.qky_bt.MainActivity;

/**
 * Keeps only the manager and the command number, so an instance can be run again; each run reads
 * the current state afresh.
 */
public final class CallControlAction implements Action, ro1 {
    public final int actionType;
    public final CallManager controller;

    public CallControlAction(CallManager controller, int actionType) {
        this.actionType = actionType;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final CallManager controller = this.controller;
        switch (actionType) {
            case 0:
                final int num = MainActivity.DEFAULT_FLAG;
                controller.acceptCall();
                return unit;
            case 1:
                int num_1 = MainActivity.DEFAULT_FLAG;
                controller.declineCall();
                return unit;
            case 2:
                int num_2 = MainActivity.DEFAULT_FLAG;
                // An ACTIVE call ends with HANGUP and every other status ends with CANCELLED; the
                // second argument is always true here.
                controller.endCall(((CallState) controller.callState.getValue()).status == CallStatus.ACTIVE ? EndReason.HANGUP : EndReason.CANCELLED, true);
                return unit;
            case 3:
                int num_3 = MainActivity.DEFAULT_FLAG;
                final StateFlowImpl callState = controller.callState;
                CallState value = (CallState) callState.getValue();
                // The negated microphoneEnabled flag enables or disables the audio track and is also
                // written into the copied state.
                final boolean muted = !value.microphoneEnabled;
                final MediaStreamTrack mediaStreamTrack = controller.mediaEngine.audioTrack;
                // With no audio track the flag is still flipped in the state, and sendMediaState
                // still runs.
                if (mediaStreamTrack != null) {
                    mediaStreamTrack.setEnabled(muted);
                }
                value = (CallState) callState.getValue();
                callState.compareAndSetState(null, CallState.copy(value, null, null, false, muted, false, false, null, null, null, null, 16255));
                controller.sendMediaState();
                return unit;
            case 4:
                int num_4 = MainActivity.DEFAULT_FLAG;
                final WebRtcMediaManager mediaEngine = controller.mediaEngine;
                final StateFlowImpl callState_1 = controller.callState;
                final CallState value_1 = (CallState) callState_1.getValue();
                final boolean videoOn = value_1.cameraEnabled;
                final boolean b = !videoOn;
                // The camera is opened only when turning it on while no video track exists;
                // turning it on with an existing track, or turning it off, just toggles the track
                // and the capturer.
                if (!videoOn && mediaEngine.videoTrack == null) {
                    final Object openCamera = WebRtcMediaManager.openCamera(mediaEngine);
                    // A null result stores the error message in the state and returns at once,
                    // skipping the final state copy and sendMediaState.
                    if (openCamera == null) {
                        callState_1.compareAndSetState(null, CallState.copy(
                                value_1,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                null,
                                null,
                                null,
                                "Камера недоступна",
                                8191)); return unit;
                    }
                    // Every stored peer connection is closed and then restarted, but only on the
                    // path that opened the camera, not when an existing track is re-enabled.
                    for (PeerConnectionWrapper peerConnectionWrapper : (Collection<PeerConnectionWrapper>) controller.peerConnections.values()) {
                        peerConnectionWrapper.close();
                        peerConnectionWrapper.restart();
                    }
                    final AppLogger instance = AppLogger.INSTANCE;
                    Log.i("Звонки", "Камера включена посреди разговора");
                    instance.log(LogLevel.INFO, "Звонки", "Камера включена посреди разговора");
                } else {
                    final MediaStreamTrack videoTrack = mediaEngine.videoTrack;
                    if (videoTrack != null) {
                        videoTrack.setEnabled(b);
                    }
                    final VideoCapturer capturer = mediaEngine.capturer;
                    // capture errors are ignored, the state is updated regardless
                    if (!videoOn) {
                        if (capturer != null) {
                            try {
                                // Capture resumes at 1280 by 720 and 30 frames per second; turning
                                // the camera off stops capture instead.
                                capturer.startCapture(1280, 720, 30);
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        try {
                            if (capturer != null) {
                                capturer.stopCapture();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // The copy starts from a fresh read, but the toggle and video flag come from
                // value_1, which was read before the camera work.
                callState_1.compareAndSetState(null, CallState.copy((CallState) callState_1.getValue(), null, null, value_1.video || !videoOn, false, b, false, null, null, null, null, 16095));
                // The copy above passes value_1.video || !videoOn and the toggle b, so with video
                // false and the camera off before, both become true, while turning the camera off
                // passes value_1.video unchanged.
                controller.sendMediaState();
                return unit;
            case 5:
                int num_6 = MainActivity.DEFAULT_FLAG;
                final CameraVideoCapturer cameraVideoCapturer = controller.mediaEngine.capturer;
                if (cameraVideoCapturer != null) {
                    // No completion handler is passed, and this command neither updates callState
                    // nor calls sendMediaState.
                    cameraVideoCapturer.switchCamera(null);
                }
                return unit;
            default:
                int num_5 = MainActivity.DEFAULT_FLAG;
                final StateFlowImpl callState_2 = controller.callState;
                // Despite its name, speakerOff is the new speaker state, the inverse of
                // speakerEnabled.
                final boolean speakerOff = !((CallState) callState_2.getValue()).speakerEnabled;
                final AudioManager audioManager = controller.audioManager;
                try {
                    // Mode 3 is AudioManager.MODE_IN_COMMUNICATION, set before routing to or away
                    // from the speakerphone.
                    audioManager.setMode(3);
                    audioManager.setSpeakerphoneOn(speakerOff);
                } catch (Throwable ignored) {
                    // the state is updated even if audio routing fails
                }
                // Unlike the microphone and camera toggles, the speaker change is not followed by
                // sendMediaState.
                callState_2.compareAndSetState(null, CallState.copy((CallState) callState_2.getValue(), null, null, false, false, false, speakerOff, null, null, null, null, 15871));
                return unit;
        }
    }

    @Override
    public final Object o() {
        // Delegates to invoke, so both entry points run the same command.
        return invoke();
    }
}
