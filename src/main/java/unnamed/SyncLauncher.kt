package unnamed

// Runs one of three handlers on [scope], selected by [type], each driven by [query].
suspend fun launchSync(
    type: Int,
    scope: ChatRoomScope,
    query: QueryState
) {
    // Types 0 and 1 pick a single recall. Every other value runs the combined sync.
    when (type) {
        0 -> recallGroups { query.observe(scope) }
        1 -> scope.recallMembers { query.track(this) }
        else -> SelectionLogic.syncGroupsAndMembers(
            scope,
            { query.onStart(it) },
            { query.onEnd() },
            { query.onCancel() },
            { change, amount -> query.onMove(change, amount) }
        )
    }
}
