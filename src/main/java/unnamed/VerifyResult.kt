package unnamed

/** A refused verification or code request, with the server's code and text. */
data class VerifyResult(val code: String?, val message: String)
