package unnamed

import kotlinx.coroutines.launch

/**
 * The news setup screen's confirm (FeedScreen's onItem): asks the server for a new feed of the
 * feed's name, the ticked catalogue source ids, the typed site addresses and the chosen catalogue
 * channels, stores it as a news channel and opens its sources screen in place of the setup.
 * [loading] is true meanwhile.
 */
class ItemCallback(
    private val viewModel: ChatViewModel,
    private val loading: MutableState<Any?>,
    private val scope: CoroutineScopeImpl,
    private val navigator: AppNavigator,
) : ComposableFunction4, kp1 {
    override fun invoke(name: Any?, sourceIds: Any?, urls: Any?, channelIds: Any?): Any? {
        loading.setValue(true)
        scope.launch {
            val channelId = try {
                viewModel.repository.createNewsFeed(name as String, sourceIds as List<*>, urls as List<*>, channelIds as List<*>)
            } finally {
                loading.setValue(false)
            }
            if (channelId != null) {
                navigator.popBackStack()
                navigator.navigate("news_sources/$channelId")
            }
        }
        return Unit
    }
}

/**
 * A feed's sources screen adding the ticked catalogue source ids and the typed site addresses
 * (FeedScreen's onFeedItem, kind 5): the server's reply goes to MeshChatCoroutine body 3, which
 * ends [loading].
 */
class FeedItemCallback(
    private val viewModel: ChatViewModel,
    private val feedId: String,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScopeImpl,
    @Suppress("UNUSED_PARAMETER") navigator: AppNavigator,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction, hp1 {
    override fun u(sourceIds: Any?, urls: Any?): Any? {
        loading.setValue(true)
        viewModel.repository.addNewsSources(feedId, sourceIds as List<*>, urls as List<*>, to1 { loading.setValue(false) })
        return Unit
    }

    override fun invoke(sourceIds: Any?, urls: Any?): Any? = u(sourceIds, urls)
}

/**
 * A feed's sources screen removing a source (FeedScreen's onFeed, kind 10): the server's reply goes
 * to MeshChatCoroutine body 6, which stores the feed or tells the user why not.
 */
class ViewModelCallback(
    private val viewModel: ChatViewModel,
    private val feedId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : UnaryAction, to1 {
    override fun f(source: Any?): Any? {
        viewModel.repository.removeNewsSource(feedId, (source as w43).a, to1 { Unit })
        return Unit
    }

    override fun invoke(source: Any?): Any? = f(source)
}
