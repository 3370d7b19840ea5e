/*
 * Exercises MessageCodec's poll rules on a two-option, single-answer poll created by u1. When
 * addVote or addOption refuses a change it returns the very same instance, which the tests check
 * with assertSame. An accepted change yields a new value.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PollRulesTest {
    private val poll = PollData(listOf(PollOption("a", "Да", "u1"), PollOption("b", "Нет", "u1")))

    @Test
    fun votesKeepKnownOptionsAndTheLatestChoice() {
        // x is not an option and is dropped. With one answer allowed, only b is kept.
        val voted = MessageCodec.addVote(poll, "u2", listOf("b", "x", "a"), 10)
        // One answer only: the first known option counts.
        assertEquals(listOf("b"), voted.votes["u2"]!!.optionIds)
        // A vote stamped earlier than the stored one (5 < 10) is ignored.
        assertSame(voted, MessageCodec.addVote(voted, "u2", listOf("a"), 5))
        // Repeating the same choice with a later stamp also changes nothing.
        assertSame(voted, MessageCodec.addVote(voted, "u2", listOf("b"), 20))
        // An empty choice removes the voter's entry.
        assertNull(MessageCodec.addVote(voted, "u2", emptyList(), 30).votes["u2"])
        val closed = voted.copy(closed = true)
        // A closed poll takes no new votes.
        assertSame(closed, MessageCodec.addVote(closed, "u3", listOf("a"), 40))
    }

    @Test
    fun onlyTheCreatorAddsOptionsToAClosedListAndTheStoredFormRoundTrips() {
        // u2 is not the creator u1, so the option is refused; the same call made by u1 succeeds.
        assertSame(poll, MessageCodec.addOption(poll, "c", "Может", "u2", 1, "u1"))
        val added = MessageCodec.addOption(poll, "c", "Может", "u1", 1, "u1")
        assertEquals(3, added.options.size)
        val stored = MessageCodec.addVote(added.copy(multipleAnswers = true), "u2", listOf("a", "c"), 2)
        assertEquals(stored, MessageCodec.parsePoll(MessageCodec.encode(stored)))
        // The copy sent with a new poll carries no votes.
        assertEquals(emptyMap<String, PollVote>(), MessageCodec.parsePoll(MessageCodec.toJson(stored, false))!!.votes)
    }
}
