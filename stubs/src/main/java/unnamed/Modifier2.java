package unnamed;

/**
 * Stands in for Compose's Modifier under a file-given name: an element or a chain of them
 * (AndFilter). A single element folds and tests as itself.
 */
public interface Modifier2 extends oy2, UiModifier, Modifier {
    @Override
    default Modifier2 y(oy2 other) {
        if (other == ly2.X) {
            return this;
        }
        return new AndFilter(this, (Modifier2) other);
    }

    /** then: this modifier followed by other. */
    default Modifier2 then(oy2 other) {
        return y(other);
    }

    /** Whether predicate holds for every element. */
    default boolean test(DbTransaction predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** Folds operation over the elements, outermost first. */
    default Object foldIn(Object initial, SuspendFunction operation) {
        return operation.invoke(initial, this);
    }
}
