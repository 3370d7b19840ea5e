package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Stands in for merged library lambdas told apart by kind; kind 3 sends a value to a channel (animateValueAsState's new target). */
class ChannelSendLambda(private val kind: Int, private val target: Any?, private val value: Any?) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (target as SendChannel<Any?>).trySend(value)
        return Unit
    }
}
