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

/** A modifier node type (InputListener extends it). */
interface nz0

/** The element an InputListener binds. */
interface z84

/** Something that tells whether it is enabled (FlagAdapter is one). */
interface FlagSource {
    fun isEnabled(): Boolean
}

/** The owner a FlagAdapter reads. */
interface FlagHolder

/** A flag owner whose configuration says whether it is enabled. */
class ConfigHolder(@JvmField val config: FlagConfig) : FlagHolder

/** The configuration a ConfigHolder keeps. */
class FlagConfig(@JvmField val enabled: Boolean)

/** A handler of an event in a context (BoundHandler is one). */
interface ou2 {
    fun a(event: br, context: rx4)
}

/** The owner a BoundHandler hands its value, the event and the context to. */
interface gn0 {
    fun v(value: Any?, event: br, context: rx4)
}

/** An event a BoundHandler takes. */
interface br

/** The context a BoundHandler takes. */
interface rx4

/** An entry of ContactListContent's kind 1 (a removable row), which nothing creates. */
class RemovableEntry

/** An entry of ContactListContent's default kind (a selectable row), which nothing creates. */
class SelectableEntry(@JvmField val id: String)

/** The rows of ContactListContent's kinds that nothing creates: only their types. */
object UiHelpers {
    @JvmStatic
    fun RemovableEntryRow(entry: RemovableEntry, removable: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
    }

    @JvmStatic
    fun SelectableEntryRow(entry: SelectableEntry, enabled: Boolean, selected: Boolean, onClick: Action, composer: UiComposer,
            changed: Int) {
    }
}
