package unnamed

/**
 * Back on the call screen: an incoming call still ringing is declined, a call under way is ended
 * (hung up once active, cancelled before), and an ended call is left to close by itself.
 */
class CallBackHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val manager: CallManager,
    private val callState: ReadableState<*>,
) : Callback0 {
    override fun invoke(): Any? {
        val state = callState.value as CallState
        when {
            state.status == CallStatus.ENDED || state.status == CallStatus.IDLE -> {}
            state.status == CallStatus.RINGING && state.incoming -> manager.declineCall()
            else -> manager.endCall(if (state.status == CallStatus.ACTIVE) EndReason.HANGUP else EndReason.CANCELLED, true)
        }
        return kotlin.Unit
    }
}
