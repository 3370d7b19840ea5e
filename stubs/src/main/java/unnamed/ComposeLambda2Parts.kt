// Stands in for the pieces ComposeLambda2 calls under file-given names: Material's Icon taking
// the composer as ComposerState, the cached edit icon, and kotlin's CombinedContext (handed on to
// the standard library's context plus).
package unnamed

import kotlin.coroutines.CoroutineContext

/** Material's Icon. */
object IconGlyph {
    @JvmStatic
    fun render(icon: Any?, description: String?, modifier: oy2?, tint: Long, composer: ComposerState, changed: Int,
        defaults: Int) {
        xx1.a(icon, description, modifier, tint, composer as bn0, changed, defaults)
    }
}

/** The edit icon, built on first use. */
object EditIconCache {
    @JvmField
    var editIcon: sz1? = null
}

/** kotlin's CombinedContext: element on top of left. */
class JoinedContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by (left + element)
