/*
 * Forwards the three kinds of microphone recording failure to WebRtcMediaManager.logAudioFailure.
 * Each one is tagged "init", "start" or "record" along with the message.
 */
package unnamed

import org.webrtc.audio.JavaAudioDeviceModule

/** Reports microphone failures of the audio device through [WebRtcMediaManager.logAudioFailure]. */
class AudioErrorCallback(private val manager: WebRtcMediaManager) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        WebRtcMediaManager.logAudioFailure(manager, "init", errorMessage)
    }

    override fun onWebRtcAudioRecordStartError(errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode, errorMessage: String) {
        // The start tag carries the error code, so the log shows which start failure occurred.
        WebRtcMediaManager.logAudioFailure(manager, "start " + errorCode, errorMessage)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        WebRtcMediaManager.logAudioFailure(manager, "record", errorMessage)
    }
}
