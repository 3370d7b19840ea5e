// Stands in for org.webrtc.audio.JavaAudioDeviceModule: the Java audio device, which here records and
// plays nothing.
package org.webrtc.audio;

import android.content.Context;

/** An audio device with the options it was built with. */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    /** Told when recording fails. */
    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    /** Why recording did not start. */
    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public final Context context;
    public final boolean useHardwareAcousticEchoCanceler;
    public final boolean useHardwareNoiseSuppressor;
    public final AudioRecordErrorCallback audioRecordErrorCallback;

    private JavaAudioDeviceModule(Builder builder) {
        this.context = builder.context;
        this.useHardwareAcousticEchoCanceler = builder.useHardwareAcousticEchoCanceler;
        this.useHardwareNoiseSuppressor = builder.useHardwareNoiseSuppressor;
        this.audioRecordErrorCallback = builder.audioRecordErrorCallback;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * release does nothing in this stub; in WebRTC it frees the native audio device module.
     */
    @Override
    public void release() {
    }

    /** Collects the options. */
    public static class Builder {
        private final Context context;
        private boolean useHardwareAcousticEchoCanceler;
        private boolean useHardwareNoiseSuppressor;
        private AudioRecordErrorCallback audioRecordErrorCallback;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.useHardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.audioRecordErrorCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }
}
