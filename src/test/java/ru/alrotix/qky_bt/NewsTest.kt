package ru.alrotix.qky_bt

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Action
import unnamed.ComposableFunction4
import unnamed.FeedScreens
import unnamed.SuspendFunction

/**
 * News: a feed the server takes (POST /api/news) is in the catalogue the news setup screen loads;
 * a tap on it makes it a news channel whose items show in its chat, and a tap on the channel's
 * sources screen adds a source. The feed screen's body is not in the source, so its callbacks are
 * reached through the arguments its stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Test
    fun aCatalogueFeedTappedBecomesAChannelShowingItsItems() {
        val activity = signIn("+79001110001")
        val feed = JSONObject().put("id", "feed_news_test").put("name", "Лента один").put("url", "https://news.example/site")
            .put("sources", JSONArray().put(JSONObject().put("url", "https://news.example/rss")))
            .put("items", JSONArray().put(JSONObject().put("id", "news_test_1").put("title", "Первая новость").put("summary", "Текст")))
        val post = URL(server.url + "/api/news").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(feed.toString().toByteArray()) }
        assertEquals(200, post.responseCode)

        activity.root.find("Новости")!!.click()
        settle(1)
        val entry = (FeedScreens.last!![1] as List<*>).single { (it as JSONObject).getString("id") == "feed_news_test" }
        (FeedScreens.last!![4] as ComposableFunction4).invoke(entry, null, null, null)
        settle(1)
        assertEquals("Лента один", FeedScreens.last!![0])
        // On the channel's sources screen, a tap on a catalogue entry adds its site to the sources.
        (FeedScreens.last!![5] as SuspendFunction).invoke(entry, null)
        settle(1)
        assertEquals(listOf("https://news.example/rss", "https://news.example/site"),
            (FeedScreens.last!![2] as List<*>).map { (it as JSONObject).getString("url") })
        repeat(2) { (FeedScreens.last!![8] as Action).invoke(); settle(1) }
        activity.root.find("Лента один")!!.click()
        settle(1)
        assertNotNull(activity.root.find("Лента обновляется автоматически"))
        assertNotNull(activity.root.find("Первая новость"))
    }
}
