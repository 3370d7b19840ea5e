package unnamed

import ru.alrotix.qky_bt.service.ChatService

// mode 0 and 1 collect socket manager flows for the message; other modes wait a second and hand the message to the socket manager
suspend fun chatSessionJob(
    mode: Int,
    service: ChatService,
    message: String,
) {
    when (mode) {
        0 -> {
            ErrorReporter.collect(
                service.socketManager.eventFlow,
                UiLambda(service, message, 0),
            )
        }
        1 -> {
            service.socketManager.flagState.flow.collect(UiLambda(service, message, 1))
        }
        else -> {
            // The delay is cancellable, so cancelling the job within this second means the message
            // is never processed.
            delay(1000L)
            service.socketManager.process(message)
        }
    }
}
