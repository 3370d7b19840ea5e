/*
 * Tests polls in a chat with a peer signed in on the test server; receive reads the next message
 * the peer got. The first test builds two polls in the editor, triggering each refusal before
 * filling in what it asks for. It then plays a peer vote, a user vote and the close, and reads the
 * card's tally after each. The second test sets the profile name, receives a poll and a peer
 * option, then adds and votes for the user's own option and checks that both carry the name. texts
 * and fields search the screen tree depth first, and check ticks a switch by its label.
 */
package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.receive
import unnamed.tm0

/**
 * Polls in a chat with a bare peer. The attachment menu's «Опрос» opens the poll editor, which
 * refuses a poll without a question, two filled options or (in quiz mode) a correct answer, and
 * sends the others; the peer's vote is tallied in the card, a vote tapped there reaches the peer,
 * and so does the close. A poll that takes own options gets the peer's option and, through
 * «+ свой вариант», the user's, named (as the user's vote) with the profile's name.
 */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @Test
    fun pollsAreMadeInTheEditorAndBothVotesAndTheCloseShowInTheCard() {
        val me = "+79008880101"
        val them = "+79008880102"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        activity.openChatWith(peer, me, them)

        openEditor(activity)
        activity.root.find("Создать")!!.click()
        settle(1)
        // With the editor empty, the question is the first thing refused.
        assertNotNull(activity.root.print(), activity.root.find("Напишите вопрос"))
        activity.root.field("Вопрос")!!.type("Чай или кофе?")
        activity.root.fields("Вариант")[0].type("Чай")
        activity.root.find("Создать")!!.click()
        settle(1)
        // A single filled option is not enough.
        assertNotNull(activity.root.find("Нужно хотя бы два варианта"))
        activity.root.fields("Вариант")[1].type("Кофе")
        // Clicking the last node whose text is exactly «Вариант» adds a field; that third field is
        // typed into next.
        activity.root.texts("Вариант").last().click()
        settle(1)
        activity.root.fields("Вариант")[2].type("Какао")
        // Both switches are ticked, and the sent poll carries them as multipleAnswers and
        // allowsCustomOptions.
        check(activity, "Несколько ответов")
        check(activity, "Участники добавляют свои варианты")
        activity.root.find("Создать")!!.click()
        // The poll itself comes first; the vote and close later refer to it by its uuid.
        val poll = receive(peer.messages)
        assertEquals("poll" to "Чай или кофе?", poll.getString("type") to poll.getString("text"))
        val sent = poll.getJSONObject("poll")
        // The options keep the order in which they were typed.
        assertEquals(listOf("Чай", "Кофе", "Какао"), List(3) { sent.getJSONArray("options").getJSONObject(it).getString("text") })
        assertEquals(true to true, sent.getBoolean("multipleAnswers") to sent.getBoolean("allowsCustomOptions"))
        settle(1)
        // The editor closes once the poll is sent.
        assertNull(activity.root.find("Новый опрос"))

        openEditor(activity)
        activity.root.field("Вопрос")!!.type("2 + 2?")
        activity.root.fields("Вариант")[0].type("4")
        activity.root.fields("Вариант")[1].type("5")
        // In quiz mode, a poll without a marked answer is refused.
        check(activity, "Викторина")
        activity.root.find("Создать")!!.click()
        settle(1)
        assertNotNull(activity.root.find("Отметьте правильный ответ"))
        check(activity, "Правильный ответ: 4")
        activity.root.find("Создать")!!.click()
        val quiz = receive(peer.messages).getJSONObject("poll")
        // «4» was the first option, so its id becomes correctOptionId.
        assertEquals(quiz.getJSONArray("options").getJSONObject(0).getString("id"), quiz.getString("correctOptionId"))
        // «Несколько ответов» was not ticked in this editor, so the quiz allows a single answer.
        assertEquals(false, quiz.getBoolean("multipleAnswers"))

        // The id of «Кофе», the second option of the first poll.
        val coffee = sent.getJSONArray("options").getJSONObject(1).getString("id")
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "vote-1").put("senderId", them).put("type", "poll_vote")
            .put("targetUuid", poll.getString("uuid")).put("options", JSONArray().put(coffee)).put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        // The peer's vote is the first one on the card.
        assertNotNull(activity.root.print(), activity.root.find("Проголосовали: 1"))
        // Tapping «Какао» sends the user's vote to the peer, and it is counted as the second.
        activity.root.find("Какао")!!.click()
        val vote = receive(peer.messages)
        assertEquals("poll_vote" to poll.getString("uuid"), vote.getString("type") to vote.getString("targetUuid"))
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Проголосовали: 2"))
        // Closing sends poll_close for the same poll and marks the card as finished.
        activity.root.find("завершить")!!.click()
        val close = receive(peer.messages)
        assertEquals("poll_close" to poll.getString("uuid"), close.getString("type") to close.getString("targetUuid"))
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("завершён"))
    }

    @Test
    fun thePeersOptionAndTheUsersOwnOptionReachTheCard() {
        val me = "+79008880103"
        val them = "+79008880104"
        val activity = signIn(me)
        // The name is set before the poll arrives, so the user's option and vote carry «Анна».
        activity.root.find("Настройки")!!.click()
        settle(1)
        activity.root.field("Ваше имя")!!.type("Анна")
        activity.awaitText("СОХРАНИТЬ ИЗМЕНЕНИЯ")!!.click()
        settle(1)
        activity.root.find("Назад")!!.click()
        settle(1)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        // Two fixed options with ids a and b, and allowsCustomOptions, so more can be added.
        val poll = JSONObject().put("options", JSONArray().put(JSONObject().put("id", "a").put("text", "Чай"))
            .put(JSONObject().put("id", "b").put("text", "Кофе"))).put("allowsCustomOptions", true)
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "poll-1").put("senderId", them).put("type", "poll")
            .put("text", "Что пьём?").put("poll", poll).put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        // The peer's option c refers to the poll through its uuid, poll-1.
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "option-1").put("senderId", them).put("type", "poll_option")
            .put("targetUuid", "poll-1").put("optionId", "c").put("optionText", "Морс").put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        // The chat is opened only after both messages, so the card already holds the peer's
        // option.
        activity.root.find(them)!!.click()
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Морс"))

        activity.root.find("+ свой вариант")!!.click()
        settle(1)
        activity.root.field("Вариант")!!.type("Компот")
        settle(1)
        activity.root.find("Добавить")!!.click()
        val option = receive(peer.messages)
        assertEquals("poll_option" to "poll-1", option.getString("type") to option.getString("targetUuid"))
        assertEquals("Компот", option.getString("optionText"))
        settle(1)
        // The custom-option form closes once the option is sent.
        assertNull(activity.root.find("Свой вариант"))
        assertNotNull(activity.root.print(), activity.root.find("Компот"))
        // The user's own option and vote are named with the profile's name.
        assertNotNull(activity.root.print(), activity.root.find("от Анна"))
        activity.root.find("Компот")!!.click()
        assertEquals("poll_vote", receive(peer.messages).getString("type"))
        settle(1)
        // «кто как» lists the voters per option, here «Компот: Анна».
        activity.root.find("кто как")!!.click()
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Компот: Анна"))
    }

    /**
     * Opens the poll editor from the attachment menu and checks its title.
     */
    private fun openEditor(activity: MainActivity) {
        activity.root.find("Прикрепить")!!.click()
        settle(1)
        activity.root.find("Опрос")!!.click()
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Новый опрос"))
    }

    /** Ticks the checkbox of the editor's switch with this label. */
    private fun check(activity: MainActivity, label: String) {
        // The checkbox is taken to be the first child of the label's parent row.
        activity.root.find(label)!!.parent.children.first().click()
        settle(1)
    }

    /** The nodes showing exactly this text, in order. */
    private fun tm0.texts(text: String): List<tm0> = (if (this.text == text) listOf(this) else emptyList()) + children.flatMap { it.texts(text) }

    /** The text fields labelled with the given text, in order. */
    private fun tm0.fields(label: String): List<tm0> =
        if (onValueChange != null && find(label) != null) listOf(this) else children.flatMap { it.fields(label) }
}
