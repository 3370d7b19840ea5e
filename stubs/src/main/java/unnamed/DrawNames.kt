package unnamed

/*
 * Compose drawing helpers under the names the comic scenes (Icons, ThemedIconDrawable) and their
 * backdrop (RingDrawer) give them. Nothing is drawn: the UI engine stand-in has no draw pass.
 */

/** Compose's Size accessors: a size packs the float bits of its width (high) and height (low), as od4 reads them. */
object SizeUtils {
    @JvmStatic fun width(size: Long): Float = od4.d(size)
    @JvmStatic fun height(size: Long): Float = od4.b(size)
    @JvmStatic fun getWidth(size: Long): Float = od4.d(size)
    @JvmStatic fun getHeight(size: Long): Float = od4.b(size)
    @JvmStatic fun getMinDimension(size: Long): Float = minOf(od4.d(size), od4.b(size))
}

/** Size(width, height), packed as do2.b packs it. */
object SizeBuilder {
    @JvmStatic fun pack(width: Float, height: Float): Long = do2.b(width, height)
}

/** The outlined arithmetic the scenes share: (x * a + b) * c. */
object FloatOps {
    @JvmStatic fun affine(x: Float, a: Float, b: Float, c: Float): Float = (x * a + b) * c
}

/** DrawScope's companion: the default blend mode (SrcOver). */
object SceneFactory {
    const val DEFAULT_MODE = 3
}

/** A draw context's transform (DrawTransform): rotate by degrees about a pivot offset. */
fun interface CanvasTransform {
    fun rotate(degrees: Float, pivot: Long)
}

/**
 * Compose's DrawContext: the size drawn into and a canvas, whose transform rotates it about a pivot.
 * The canvas has no bitmap: nothing shows.
 */
class CanvasContext(var size: Long) {
    val canvas = android.graphics.Canvas()
    @JvmField val transform: Any = CanvasTransform { degrees, pivot ->
        canvas.rotate(degrees, ChatContext2.getX(pivot), ChatContext2.getY(pivot))
    }
}
