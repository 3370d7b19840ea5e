@file:JvmName("AnimateKt")

package androidx.compose.animation.core

import unnamed.runSpring

/**
 * Stands in for Compose's animate(): moves a float from [initialValue] to [targetValue] by
 * [animationSpec]'s spring, calling [block] with the value and velocity on every frame.
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit
) {
    val threshold = animationSpec.spring?.visibilityThreshold as? Float ?: 0.01f
    runSpring(animationSpec.spring, threshold, floatArrayOf(initialValue), floatArrayOf(targetValue), floatArrayOf(initialVelocity)) { values, velocities, _ ->
        block(values[0], velocities[0])
    }
}
