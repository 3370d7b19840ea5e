package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Polls as JSON (the message's pollData and the "poll" field sent with it) and the rules that
 * change them. A rule returns the same instance when it changes nothing.
 */
object MessageCodec {
    const val MAX_OPTIONS = 12

    @JvmStatic
    fun parsePoll(text: String?): PollData? {
        if (text.isNullOrBlank()) return null
        return try {
            parsePoll(JSONObject(text))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parsePoll(json: JSONObject?): PollData? {
        if (json == null) return null
        val array = json.optJSONArray("options") ?: return null
        val options = ArrayList<PollOption>()
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            val id = o.optString("id")
            if (id.isBlank()) continue
            options.add(PollOption(id, o.optString("text"), o.optString("authorId").takeIf { it.isNotBlank() }))
        }
        val votes = LinkedHashMap<String, PollVote>()
        val votesJson = json.optJSONObject("votes")
        if (votesJson != null) {
            for (voter in votesJson.keys()) {
                val v = votesJson.optJSONObject(voter) ?: continue
                val ids = v.optJSONArray("options") ?: JSONArray()
                votes[voter] = PollVote(List(ids.length()) { ids.optString(it) }, v.optLong("timestamp"))
            }
        }
        return PollData(
            options,
            votes,
            json.optBoolean("closed", false),
            json.optBoolean("allowsCustomOptions", false),
            json.optBoolean("multipleAnswers", false),
            json.optString("correctOptionId").takeIf { it.isNotBlank() }
        )
    }

    /** The poll as JSON; without votes for the copy sent with a new poll. */
    @JvmStatic
    fun toJson(poll: PollData, includeVotes: Boolean): JSONObject {
        val json = JSONObject()
        json.put("options", JSONArray().apply {
            for (o in poll.options) put(JSONObject().put("id", o.id).put("text", o.text).put("authorId", o.authorId ?: ""))
        })
        if (includeVotes) {
            val votes = JSONObject()
            for ((voter, vote) in poll.votes) {
                votes.put(voter, JSONObject().put("options", JSONArray(vote.optionIds)).put("timestamp", vote.timestamp))
            }
            json.put("votes", votes)
        }
        json.put("closed", poll.closed)
        json.put("allowsCustomOptions", poll.allowsCustomOptions)
        json.put("multipleAnswers", poll.multipleAnswers)
        if (poll.correctOptionId != null) json.put("correctOptionId", poll.correctOptionId)
        return json
    }

    /** The stored form of a poll, votes included. */
    @JvmStatic
    fun encode(poll: PollData): String = toJson(poll, true).toString()

    /**
     * Adds an answer. A closed poll, a blank or known id, a blank text, a poll that takes no
     * answers from others (unless [creatorId] adds it) or a full poll stays as it is.
     */
    @JvmStatic
    @JvmOverloads
    fun addOption(poll: PollData, id: String, text: String, authorId: String, timestamp: Long, creatorId: String? = null): PollData {
        if (poll.closed || id.isBlank() || text.isBlank()) return poll
        if (!poll.allowsCustomOptions && authorId != creatorId) return poll
        if (poll.options.size >= MAX_OPTIONS || poll.options.any { it.id == id }) return poll
        return poll.copy(options = poll.options + PollOption(id, text.trim(), authorId))
    }

    /**
     * Sets a user's choices; only known options count, and one of them unless the poll takes
     * several. An empty choice takes the vote back. A closed poll, an older vote than the stored
     * one, or the same choices leave the poll as it is.
     */
    @JvmStatic
    fun addVote(poll: PollData, voterId: String, optionIds: List<String>, timestamp: Long): PollData {
        if (poll.closed || voterId.isBlank()) return poll
        val known = poll.options.mapTo(HashSet()) { it.id }
        var chosen = optionIds.filter { it in known }.distinct()
        if (!poll.multipleAnswers && chosen.size > 1) chosen = chosen.subList(0, 1)
        val previous = poll.votes[voterId]
        if (previous != null && previous.timestamp > timestamp) return poll
        if ((previous?.optionIds ?: emptyList()) == chosen) return poll
        val votes = LinkedHashMap(poll.votes)
        if (chosen.isEmpty()) votes.remove(voterId) else votes[voterId] = PollVote(chosen, timestamp)
        return poll.copy(votes = votes)
    }
}
