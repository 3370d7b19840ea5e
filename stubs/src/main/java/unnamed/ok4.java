package unnamed;

/**
 * Stands in for Compose's ProvidableCompositionLocal: a key whose value is looked up in the
 * composition's local map (bg3), falling back to a default.
 */
public class ok4 extends CompositionLocal implements CompositionKey, LocalKey {
    private final ro1 defaultFactory;

    public ok4(ro1 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** local provides value. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value when no provider above gives one. */
    Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return defaultFactory.o();
    }
}
