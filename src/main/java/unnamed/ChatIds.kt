@file:JvmName("ChatIds")

package unnamed

/** A peer's id in the one form chats, contacts and messages store it; group ids stay as they are. */
fun normalizeId(id: String): String = if (id.startsWith("group_")) id else id.trim()

@JvmName("normalizedId")
fun String.normalizeId(): String = normalizeId(this)
