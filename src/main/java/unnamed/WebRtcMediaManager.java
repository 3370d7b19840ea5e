/*
 * Owns the WebRTC media objects of one session: a lazily created EglBase and
 * PeerConnectionFactory, a camera pipeline feeding a video track, and an audio source feeding an
 * audio track. openCamera and createAudioTrack2 return early while their track is set, so repeated
 * calls reuse existing objects. release disposes everything except the lazy EglBase and factory
 * and clears the fields, after which those methods build new objects.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class WebRtcMediaManager {
    /**
     * Set by createAudioTrack2 and cleared by release. capturer, surfaceHelper and videoSource are
     * set together by openCamera only after capture starts.
     */
    public AudioSource audioSource;
    public AudioTrack audioTrack;
    public CameraVideoCapturer capturer;
    public final Context context;
    public final LazyValue2 eglBaseLazy;
    public final LazyValue2 factoryLazy;
    public SurfaceTextureHelper surfaceHelper;
    public VideoSource videoSource;
    public VideoTrack videoTrack;

    public WebRtcMediaManager(Context context) {
        this.context = context;
        // EglBase.create runs on the first getEglBase call, and the capture surface helper shares
        // its context.
        this.eglBaseLazy = new LazyValue2(EglBase::create);
        this.factoryLazy = new LazyValue2(new ComputeTask(this, 18));
    }

    /**
     * Logs at error level under the WebRtcCore tag, with stage and message embedded in the text.
     */
    public static final void logAudioFailure(WebRtcMediaManager manager, String stage, String message) {
        Log.e("WebRtcCore", "\u0417\u0432\u0443\u043a: \u0441\u0431\u043e\u0439 (" + stage + "): " + message);
    }

    /**
     * Static helper acting on the given manager. It returns the cached track if one exists, and
     * returns null when no camera is found or capture cannot start.
     */
    public static VideoTrack openCamera(WebRtcMediaManager manager) {
        Context context = manager.context;
        VideoTrack videoTrack = manager.videoTrack;
        if (videoTrack != null) {
            return videoTrack;
        }
        // Camera2 is used when the device supports it; otherwise the Camera1 enumerator is used
        // with texture capture enabled.
        CameraEnumerator camera2Enumerator = Camera2Enumerator.isSupported(context) ? new Camera2Enumerator(context) : new Camera1Enumerator(true);
        String[] deviceNames = camera2Enumerator.getDeviceNames();
        int length = deviceNames.length;
        int i = 0;
        String name;
        // prefer the front-facing camera
        while (true) {
            if (i >= length) {
                name = null;
                break;
            }
            name = deviceNames[i];
            if (camera2Enumerator.isFrontFacing(name)) {
                break;
            }
            i++;
        }
        // Without a front-facing camera, the first listed device is used; an empty list leaves
        // name null.
        if (name == null) {
            name = (String) ByteArrays.firstOrNull(deviceNames);
        }
        if (name == null) {
            Log.w("WebRtcCore", "\u041a\u0430\u043c\u0435\u0440\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430");
            return null;
        }
        CameraVideoCapturer createCapturer = camera2Enumerator.createCapturer(name, null);
        if (createCapturer != null) {
            // The helper runs on a thread named CaptureThread with the shared EglBase context, and
            // the source is created with isScreencast false.
            SurfaceTextureHelper create = SurfaceTextureHelper.create("CaptureThread", manager.getEglBase().getEglBaseContext());
            VideoSource createVideoSource = manager.getPeerConnectionFactory().createVideoSource(false);
            try {
                createCapturer.initialize(create, context, createVideoSource.getCapturerObserver());
                createCapturer.startCapture(1280, 720, 30);
                // Fields are assigned only after startCapture returns, so a failure leaves the
                // manager's state unchanged.
                manager.capturer = createCapturer;
                manager.surfaceHelper = create;
                manager.videoSource = createVideoSource;
                VideoTrack createVideoTrack = manager.getPeerConnectionFactory().createVideoTrack("qky_video", createVideoSource);
                createVideoTrack.setEnabled(true);
                manager.videoTrack = createVideoTrack;
                return createVideoTrack;
            } catch (Exception e) {
                Log.e("WebRtcCore", "\u041a\u0430\u043c\u0435\u0440\u0430 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u0430\u0441\u044c", e);
                // Each dispose has its own try, so one failing cleanup does not skip the next; the
                // method then returns null.
                try {
                    createCapturer.dispose();
                } catch (Throwable ignored) {
                }
                try {
                    create.dispose();
                } catch (Throwable ignored) {
                }
                try {
                    createVideoSource.dispose();
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    public final EglBase getEglBase() {
        return (EglBase) this.eglBaseLazy.getValue();
    }

    public final PeerConnectionFactory getPeerConnectionFactory() {
        return (PeerConnectionFactory) this.factoryLazy.getValue();
    }

    public final void release() {
        // Capture is stopped before the capturer is disposed. Each step has its own try, so a
        // throw in one does not skip the rest.
        try {
            CameraVideoCapturer capturerToStop = this.capturer;
            if (capturerToStop != null) {
                capturerToStop.stopCapture();
            }
        } catch (Throwable ignored) {
        }
        try {
            CameraVideoCapturer capturerToDispose = this.capturer;
            if (capturerToDispose != null) {
                capturerToDispose.dispose();
            }
        } catch (Throwable ignored) {
        }
        try {
            SurfaceTextureHelper surfaceTextureHelper = this.surfaceHelper;
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
            }
        } catch (Throwable ignored) {
        }
        try {
            // Tracks are disposed before the sources they were created from.
            VideoTrack videoTrack = this.videoTrack;
            if (videoTrack != null) {
                videoTrack.dispose();
            }
        } catch (Throwable ignored) {
        }
        try {
            AudioTrack audioTrack = this.audioTrack;
            if (audioTrack != null) {
                audioTrack.dispose();
            }
        } catch (Throwable ignored) {
        }
        try {
            VideoSource videoSource = this.videoSource;
            if (videoSource != null) {
                videoSource.dispose();
            }
        } catch (Throwable ignored) {
        }
        try {
            AudioSource audioSource = this.audioSource;
            if (audioSource != null) {
                audioSource.dispose();
            }
        } catch (Throwable ignored) {
        }
        // Clearing the fields lets openCamera and createAudioTrack2 create fresh objects next time
        // instead of returning disposed ones.
        this.capturer = null;
        this.surfaceHelper = null;
        this.videoSource = null;
        this.audioSource = null;
        this.videoTrack = null;
        this.audioTrack = null;
    }

    public final void createAudioTrack2() {
        if (this.audioTrack != null) {
            return;
        }
        // Mandatory constraints request echo cancellation, automatic gain control and noise
        // suppression on the audio source.
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        AudioSource createAudioSource = getPeerConnectionFactory().createAudioSource(mediaConstraints);
        // The source is stored before the track is created, so release can dispose it even if
        // track creation throws.
        this.audioSource = createAudioSource;
        AudioTrack createAudioTrack = getPeerConnectionFactory().createAudioTrack("qky_audio", createAudioSource);
        createAudioTrack.setEnabled(true);
        this.audioTrack = createAudioTrack;
    }
}
