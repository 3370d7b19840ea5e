/*
 * Filters or maps values before passing them downstream, depending on mode; the two-argument
 * constructor fixes the mode at 2. In modes 0 and 1, a string is forwarded only when its
 * normalized form equals the normalized key. In any other mode, the value is treated as a map and
 * its entry under the key is emitted.
 */
package unnamed

class StringFilterCollector : InterceptorContext {
    private val mode: Int
    private val downstream: InterceptorContext
    private val key: String

    constructor(downstream: InterceptorContext, key: String) {
        this.mode = 2
        this.downstream = downstream
        this.key = key
    }

    constructor(downstream: InterceptorContext, source: StringFilterFlow, key: String, mode: Int) {
        this.mode = mode
        this.downstream = downstream
        this.key = key
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                if (ChatTextFormatter.normalize(value as String) == ChatTextFormatter.normalize(this.key)) {
                    this.downstream.emit(value)
                }
            }
            1 -> {
                if (ChatTextFormatter.normalize(value as String) == ChatTextFormatter.normalize(this.key)) {
                    this.downstream.emit(value)
                }
            }
            else -> {
                // A missing or null entry becomes the empty string, so this branch always emits a
                // String downstream.
                val s = (value as Map<*, *>).get(this.key) as String?
                val s2 = s ?: ""
                this.downstream.emit(s2)
            }
        }
    }
}
