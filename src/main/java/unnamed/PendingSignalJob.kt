package unnamed

// mode 0 emits the buffer to the host's sink; other modes emit it wrapped in a frame
suspend fun pendingSignalJob(
    mode: Int,
    owner: SignalHost,
    payload: MessageBuffer,
) {
    when (mode) {
        0 -> {
            // Nothing is emitted when the host has no sink.
            owner.signalSink?.emit(payload)
        }
        else -> {
            owner.signalSink?.emit(BufferFrame(payload))
        }
    }
}
