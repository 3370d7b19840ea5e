package unnamed

/** Stands in for kotlin.sequences.SequenceScope under a name some files give it. */
typealias SequenceEmitter = kotlin.sequences.SequenceScope<Any?>

/** Yields [value] to the sequence's iterator (SequenceScope.yield). */
suspend fun SequenceEmitter.emit(value: Any?) = yield(value)
