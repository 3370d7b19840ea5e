package unnamed

/** Which messages go to the assistant "Наташа" instead of (or beside) the peers. */
object PermissionUtils {
    /** The assistant's user id on the server. */
    const val ASSISTANT_ID = "natasha"

    /** A mention of the assistant by name in a group message. */
    @JvmField
    val regex = Regex("(?iu)(^|[^\\p{L}])@?(наташ|natasha)")

    /** True for the assistant's own chat: nothing is sent to a peer, the assistant is asked. */
    @JvmStatic
    fun isLocalOnly(id: String?): Boolean = id != null && normalizeId(id) == ASSISTANT_ID
}
