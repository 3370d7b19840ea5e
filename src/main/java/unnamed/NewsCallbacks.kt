package unnamed

import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The news setup screen's tap on a catalogue feed: stores the feed as a news channel, asks the
 * server for its items and opens the channel's sources screen. [loading] is true meanwhile. The
 * feed's JSON entry is the first argument; the others are not read.
 */
class ItemCallback(
    private val viewModel: ChatViewModel,
    private val loading: MutableState<Any?>,
    private val scope: CoroutineScopeImpl,
    private val navigator: AppNavigator,
) : ComposableFunction4 {
    override fun invoke(feed: Any?, unused1: Any?, unused2: Any?, unused3: Any?): Any? {
        val entry = feed as? JSONObject ?: return Unit
        loading.setValue(true)
        scope.launch {
            val repository = viewModel.repository
            val channelId = try {
                repository.saveNewsChannel(entry)
            } finally {
                loading.setValue(false)
            }
            if (channelId != null) {
                repository.meshLinkManager.requestNews(channelId)
                navigator.navigate("news_sources/$channelId")
            }
        }
        return Unit
    }
}

/**
 * The sources screen's tap on a catalogue entry (kind 5): adds the entry's url to the channel's
 * sources and asks for the channel's items again. [loading] is true meanwhile.
 */
class FeedItemCallback(
    private val viewModel: ChatViewModel,
    private val feedId: String,
    private val loading: MutableState<Any?>,
    private val scope: CoroutineScopeImpl,
    private val navigator: AppNavigator,
    private val kind: Int,
) : SuspendFunction {
    override fun invoke(item: Any?, continuation: Any?): Any? {
        val url = (item as? JSONObject)?.optString("url")?.takeIf { it.isNotBlank() } ?: return Unit
        loading.setValue(true)
        scope.launch {
            try {
                NewsSources.update(viewModel.repository, feedId) { sources ->
                    if (sources.none { it.optString("url") == url }) sources + JSONObject().put("url", url) else sources
                }
            } finally {
                loading.setValue(false)
            }
        }
        return Unit
    }
}

/** The sources screen's removal of a source (kind 10): drops the source's url from the channel's sources. */
class ViewModelCallback(
    private val viewModel: ChatViewModel,
    private val feedId: String,
    private val kind: Int,
) : UnaryAction {
    override fun invoke(source: Any?): Any? {
        val url = (source as? JSONObject)?.optString("url") ?: source as? String ?: return Unit
        viewModel.repository.scope.launch {
            NewsSources.update(viewModel.repository, feedId) { sources -> sources.filter { it.optString("url") != url } }
        }
        return Unit
    }
}

/** Rewrites a news channel's stored sources and asks the server for its items again. */
internal object NewsSources {
    suspend fun update(repository: ChatRepository, feedId: String, change: (List<JSONObject>) -> List<JSONObject>) {
        val channel = repository.contactDao.getById(feedId) ?: return
        val array = runCatching { JSONArray(channel.newsSources ?: "[]") }.getOrDefault(JSONArray())
        val sources = (0 until array.length()).mapNotNull { array.optJSONObject(it) }
        val updated = change(sources)
        repository.contactDao.insert(
            channel.copy(newsSources = JSONArray(updated).toString(), websiteUrl = updated.firstOrNull()?.optString("url"))
        )
        repository.meshLinkManager.requestNews(feedId)
    }
}
