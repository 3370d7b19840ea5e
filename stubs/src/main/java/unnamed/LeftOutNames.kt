package unnamed

/*
 * Small library types that first-commit files left out until now name and no other file shows,
 * written from those files' lines only: the types their signatures take and plain holders of
 * what they are given. Nothing else in the build makes or reads them.
 */

/** The canvas a layer's callback holder (CallbackHolder2) keeps. */
interface Canvas2

/** A holder type (ValueHolder2 is one). */
interface Holder

/** A component type (ConstantHolder is one). */
interface Component

/** A lambda class numbered by its index (ConstantHolder.FOUR_ITEMS). */
class IndexedLambda(@JvmField val index: Int)

/** The scope holder a StoreFactory's stores run in. */
class CoroutineScopeHolder

/** A state store started from a shared state (SharedStateHolder). */
class StateStore(@JvmField val initial: SharedState)
