package unnamed

import kotlin.coroutines.Continuation

/*
 * Stands in for compose-foundation gesture internals under the original build's names, as
 * MeshChatCoroutine's bodies 16 (the image viewer's transform gestures) and 20 (a text field's tap
 * and press gestures, which only SuspendTask's kind 7, a library case nothing here creates, starts)
 * build them. The stand-in delivers no pointer events, so none of these is run.
 */

/** detectTransformGestures' gesture loop over its onGesture callback (a [kp1]). */
class kz4(onGesture: Any?, completion: Continuation<*>?)

/** TextFieldDecoratorModifierNode as a type: v0 is its interaction source. */
abstract class ks4 {
    @JvmField var v0: q03? = null
}

/** TextFieldSelectionState as a type ([ToggleState2] is one). */
interface su4

/** What SuspendTask's kind 7 shares between its gesture loops ([ResultCollector]), as a type. */
interface oo2

/** Merged no-arg lambdas over a text field node; kind 7 shows the keyboard. */
class gs4(node: ks4?, kind: Int) : ro1 {
    override fun o(): Any? = throw UnsupportedOperationException("text-field keyboard request is not stood in")
}

/** A text field's press handler (interaction source, selection state). */
class ku4(interactionSource: Any?, state: su4?, completion: Continuation<*>?) : jp1 {
    override fun r(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException("text-field press handler is not stood in")
}

/** Merged one-arg lambdas; kind 25 is a text field's tap handler (focus request, selection state, keyboard). */
class zc(first: Any?, second: Any?, third: Any?, kind: Int) : to1 {
    override fun f(p1: Any?): Any? = throw UnsupportedOperationException("text-field tap handler is not stood in")
}
