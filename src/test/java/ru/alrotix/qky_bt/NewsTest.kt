/*
 * Runs the news flow against the test server. post puts either a catalogue channel or a site's
 * items on the server over HTTP. feedOf signs in, picks that channel and creates a feed from it,
 * leaving the feed's sources screen open. The tests then add and remove sources on that screen and
 * check two things: that posted items reach the feed's chat, and that a refused address is
 * reported in a notification.
 */
package ru.alrotix.qky_bt

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * News: a channel of the server's catalogue picked on the news screen becomes the user's feed,
 * whose sources screen adds own sites and removes sources through the server; the items the
 * server gets for the feed's sites show in the feed's chat.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /**
     * Any answer other than 200 fails the test at once. The body's shape decides what the server
     * gets: a channel with id, name, emoji and sources, or a site with its items.
     */
    private fun post(body: JSONObject) {
        val post = URL(server.url + "/api/news").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(body.toString().toByteArray()) }
        assertEquals(200, post.responseCode)
    }

    /** Signs in, opens «Новости», picks the catalogue channel and creates the feed; the feed's sources screen shows. */
    private fun feedOf(phone: String, channel: String, vararg sites: String): MainActivity {
        val sources = JSONArray()
        // Source i gets id "channel-i" and name "Сайт channel i"; for "tech" with two sites that
        // gives tech-0 and tech-1, named "Сайт tech 0" and "Сайт tech 1".
        sites.forEachIndexed { i, site -> sources.put(JSONObject().put("id", "$channel-$i").put("name", "Сайт $channel $i").put("site", site)) }
        // The channel is posted before sign-in, so it is on the server by the time the news screen
        // is opened.
        post(JSONObject().put("id", channel).put("name", "Канал $channel").put("emoji", "📰").put("sources", sources))
        val activity = signIn(phone)
        activity.root.find("Новости")!!.click()
        activity.awaitText("Канал $channel")!!.click()
        // The first source's name shows once the chosen channel's sources are listed.
        assertNotNull(activity.awaitText("Сайт $channel 0"))
        // Each section keeps its own header: the chosen channel's sources, then the own sites.
        assertNotNull(activity.root.print(), activity.root.exact("Источники"))
        assertNotNull(activity.root.print(), activity.root.exact("Свой сайт"))
        activity.root.field("Название ленты")!!.type("Лента $channel")
        activity.root.find("Создать ленту")!!.click()
        assertNotNull(activity.awaitText("Источники ленты"))
        return activity
    }

    @Test
    fun aCatalogueChannelPickedBecomesAFeedWhoseNewItemsShowInItsChat() {
        val activity = feedOf("+79001110001", "tech", "https://a.example", "https://b.example")
        // Two «Убрать» buttons, one for each site in the new feed.
        assertTrue(activity.awaitCount("Убрать", 2))
        activity.awaitText("Канал tech")!!.click()
        // Opened again, the channel marks both of its sources as already in the feed.
        assertTrue(activity.awaitCount("уже в ленте", 2))
        activity.root.find("Закрыть")!!.click()
        // Items are posted only for b.example, the second site, and only after the feed exists.
        post(JSONObject().put("site", "https://b.example")
            .put("items", JSONArray().put(JSONObject().put("id", "n1").put("title", "Первая новость").put("summary", "Текст"))))
        activity.awaitText("Лента tech")!!.click()
        assertNotNull(activity.awaitText("Лента обновляется автоматически"))
        assertNotNull(activity.awaitText("Первая новость"))
    }

    @Test
    fun ownSitesAddAndSourcesRemoveThroughTheServerWhichMayRefuseAnAddress() {
        // Granted first, so the refusal further down can be posted as a notification.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = feedOf("+79001110002", "sport", "https://c.example")
        activity.root.field("Адрес сайта")!!.type("news.example")
        settle(1)
        activity.root.find("Добавить сайт")!!.click()
        // The typed address waits as a «✕» chip until «Добавить источники» sends it.
        assertNotNull(activity.awaitText("news.example ✕"))
        activity.root.find("Добавить источники")!!.click()
        assertNotNull(activity.awaitText("Сайт sport 0"))
        // c.example plus news.example gives two «Убрать», and the chip is cleared.
        assertTrue(activity.awaitCount("Убрать", 2))
        assertNull(activity.root.find("news.example ✕"))

        activity.root.field("Адрес сайта")!!.type("не сайт")
        settle(1)
        activity.root.find("Добавить сайт")!!.click()
        activity.awaitText("не сайт ✕")
        activity.root.find("Добавить источники")!!.click()
        // The server refuses this address, so the count stays at 2 and exactly one notification on
        // chat_messages_v2 gives the reason.
        settle(2)
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.filter { it.channelId == "chat_messages_v2" }
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertEquals(listOf("Источник не добавлен: не похоже на адрес сайта: не сайт"), shown)
        assertEquals(2, activity.root.count("Убрать"))

        // Two parents up from the source's name is its row, whose «Убрать» removes only that
        // source.
        activity.root.find("Сайт sport 0")!!.parent.parent.find("Убрать")!!.click()
        assertTrue(activity.awaitCount("Убрать", 1))
        assertNull(activity.root.find("Сайт sport 0"))
        assertNotNull(activity.root.find("news.example"))
    }
}
