package unnamed;

/** Stands in for Compose's ProvidedValue: a composition local and the value given for it. */
public final class ProvidedValue {
    public final ok4 local;
    public final Object value;

    public ProvidedValue(ok4 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
