package unnamed

/** A poll as a message carries it: its options, each user's vote and its settings. */
data class PollData(
    @JvmField val options: List<PollOption>,
    @JvmField val votes: Map<String, PollVote> = emptyMap(),
    @JvmField val closed: Boolean = false,
    @JvmField val allowsCustomOptions: Boolean = false,
    @JvmField val multipleAnswers: Boolean = false,
    @JvmField val correctOptionId: String? = null
)

/** One answer of a poll, with the user who added it. */
data class PollOption(@JvmField val id: String, @JvmField val text: String, @JvmField val authorId: String?)

/** One user's choices in a poll, and when they were made. */
data class PollVote(@JvmField val optionIds: List<String>, @JvmField val timestamp: Long)
