package unnamed

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Logs what failed in an offer/answer step; subclasses handle the successes they wait for. */
open class SdpAdapter(private val step: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateFailure(error: String) {
        Log.e("PeerLink", "Creating $step failed: $error")
    }

    override fun onSetFailure(error: String) {
        Log.e("PeerLink", "Setting $step failed: $error")
    }
}
