package unnamed

/**
 * Stands in for Kotlin's RestrictedSuspendLambda, the base of a suspend lambda with a receiver that
 * restricts its suspensions (such as a pointer-input scope): a two-argument [SuspendLambda].
 */
abstract class RestrictedSuspendLambda(completion: Continuation?) : SuspendLambda(2, completion)
