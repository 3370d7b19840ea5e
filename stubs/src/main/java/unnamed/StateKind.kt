package unnamed

/** Stands in for a library enum of what to do at a step: nothing, collect, or suspend. */
enum class StateKind {
    SKIP, COLLECT, SUSPEND
}
