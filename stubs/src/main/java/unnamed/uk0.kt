package unnamed

/** Stands in for an obfuscated library type with one suspending call, `q`, that takes the caller's continuation. */
interface uk0 {
    fun q(continuation: ir0): Any?
}
