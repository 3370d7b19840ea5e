package unnamed

/** The server's reply to a code request: seconds until the next one, requests left today, where the code went. */
data class ResendInfo(val resendAfter: Int, val left: Int, val target: String, val isCall: Boolean)
