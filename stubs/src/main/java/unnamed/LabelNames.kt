package unnamed

/*
 * Compose names under which ButtonDialogContent (the app's button labels and the appearance card)
 * reaches the UI engine stand-in.
 */

/** Compose's RowScope, as a button's content receives it (z24 is one). */
interface RowContentScope

/** Compose's ColumnScope, as a card's content receives it (z24 is one). */
interface ColumnContentScope

/** The scope a container's content receives (z24 is one). */
interface ReceiverScope

/** Compose's LazyItemScope, as a lazy list's item content receives it. */
interface ListItemScope : LayoutScope

/** Material's typography local (e45.a). */
object TypeLocals {
    @JvmField val localTypeScale: ok4 = e45.a
}

/** Material's Surface (do4.a). */
object ShapedContainers {
    @JvmStatic
    fun container(modifier: oy2?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        do4.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

/** RoundedCornerShape(corner) (r24.a). */
object CornerShapes {
    @JvmStatic fun rounded(corner: Float): q24 = r24.a(corner)
}

/** ComposeUiNode's companion (tm0.g). */
object UiNodes {
    @JvmField val companion: Any = tm0.g
}
