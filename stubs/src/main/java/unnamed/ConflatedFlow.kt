package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Stands in for kotlinx's StateFlow under the name a file gives it (a flow that already drops repeats). */
interface ConflatedFlow : StateFlow<Any?>
