package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.webrtc.SessionDescription
import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.addContact
import ru.alrotix.qky_bt.server
import ru.alrotix.qky_bt.service.ChatService
import ru.alrotix.qky_bt.settle
import ru.alrotix.qky_bt.signIn

/**
 * Calls between the signed-in app and a peer: a second CallManager on a bare SocketManager signed in
 * as another user; signalling goes through the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    private fun status(m: CallManager) = (m.callState.value as CallState).status

    /** Signs the app in as [me], and has a peer signed in as [other] call it; the app rings. */
    private fun callFromPeer(me: String, other: String): Triple<MainActivity, CallManager, CallManager> {
        val activity = signIn(me)
        val service = activity.chatService.value as ChatService
        val peer = CallManager(service, server.signIn(activity, other), ChatServiceAction(service, 0))
        peer.dial(me, false, false)
        settle(1)
        return Triple(activity, service.callManager, peer)
    }

    @Test
    fun aVoiceCallRingsIsAnsweredShowsThePeersMuteAndIsHungUpOnBothSides() {
        val (activity, app, peer) = callFromPeer("+79005550101", "+79005550102")
        assertEquals(CallStatus.DIALING, status(peer))
        assertEquals(CallStatus.RINGING, status(app))
        activity.root.find("Ответить")!!.click()
        settle(1)
        assertEquals(CallStatus.ACTIVE, status(app))
        assertEquals(CallStatus.ACTIVE, status(peer))
        // The peer's offer was applied by the app, and the app's answer by the peer.
        val appLink = (app.peerConnections["+79005550102"] as PeerConnectionWrapper).connection!!
        val peerLink = (peer.peerConnections["+79005550101"] as PeerConnectionWrapper).connection!!
        assertEquals(peerLink.localDescription.description, appLink.remoteDescription.description)
        assertEquals(SessionDescription.Type.ANSWER, peerLink.remoteDescription.type)
        assertEquals(appLink.localDescription.description, peerLink.remoteDescription.description)
        // The peer mutes its microphone: the app's call screen names it.
        CallControlAction(peer, 3).invoke()
        settle(1)
        assertNotNull(activity.root.find("+79005550102 без микрофона"))

        activity.root.find("Завершить")!!.click()
        settle(1)
        assertEquals(CallStatus.ENDED, status(app))
        assertEquals(CallStatus.ENDED, status(peer))
        assertEquals(EndReason.HANGUP, app.endReason.value)
        assertEquals(EndReason.HANGUP, peer.endReason.value)
    }

    @Test
    fun aCallNobodyAnswersEndsAfter45sAsMissedForTheCalleeAndTimedOutForTheCaller() {
        val (activity, app, peer) = callFromPeer("+79005550103", "+79005550104")
        assertNotNull(activity.root.find("Входящий звонок"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44))
        assertEquals(CallStatus.RINGING, status(app))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(CallStatus.ENDED, status(app))
        assertEquals(EndReason.MISSED, app.endReason.value)
        assertEquals(CallStatus.ENDED, status(peer))
        assertEquals(EndReason.TIMEOUT, peer.endReason.value)
    }

    /**
     * The chat's header (the first commit's ChatItemContent) shows the person and video-calls them:
     * the peer's app rings. The chat is opened from a new contact, before either side has written.
     */
    @Test
    fun aCallFromTheChatsHeaderRingsThePeer() {
        val activity = signIn("+79005550301")
        val service = activity.chatService.value as ChatService
        val other = server.signIn(activity, "+79005550302")
        val peer = CallManager(service, other, ChatServiceAction(service, 0))
        activity.root.find("Контакты")!!.click()
        settle(1)
        activity.addContact("Борис", "+79005550302")
        activity.root.find("Борис")!!.click()
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("в сети"))
        activity.root.find("Video call")!!.click()
        settle(1)
        assertEquals(CallStatus.DIALING, status(service.callManager))
        assertEquals(CallStatus.RINGING, status(peer))
        assertTrue((peer.callState.value as CallState).video)
    }
}
