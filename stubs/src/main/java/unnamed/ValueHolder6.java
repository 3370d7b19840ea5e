package unnamed;

/** Stands in for a bundled library's holder of one value. */
public final class ValueHolder6 {
    public Object value;
}
