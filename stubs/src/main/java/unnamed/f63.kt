package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx's NopCollector under the original build's name: drops every value. */
object f63 {
    @JvmField
    val X: FlowCollector<Any?> = FlowCollector { }
}
