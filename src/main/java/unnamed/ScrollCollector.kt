package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collector by kind: 0 scrolls the list to its last item whenever the keyboard opens. */
class ScrollCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @JvmField val controller: ContactListController,
    @JvmField val items: List<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Int) > 0 && items.isNotEmpty()) controller.scrollTo(items.size - 1)
    }
}
