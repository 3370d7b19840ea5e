package unnamed

/** Stands in for a float animator that moves to an amount (Compose's Animatable<Float> as FloatAmountLambda names it). */
interface AmountAnimator {
    suspend fun animateTo(amount: Float)
}
