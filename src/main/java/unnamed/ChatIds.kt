@file:JvmName("ChatIds")

package unnamed

/**
 * A peer's id in the one form chats, contacts and messages store it: a phone number in its normal
 * form ([PhoneValidator.normalize]); other ids (groups, news feeds, names) stay as they are, trimmed.
 */
fun normalizeId(id: String): String = if (id.startsWith("group_")) id else PhoneValidator.normalize(id) ?: id.trim()

@JvmName("normalizedId")
fun String.normalizeId(): String = normalizeId(this)
