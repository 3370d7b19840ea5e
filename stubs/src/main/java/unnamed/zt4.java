package unnamed;

/**
 * Stands in for the text field piece that holds the field's current value (j) and its offset
 * mapping (b), read when an input session starts.
 */
public final class zt4 {
    public Object value;
    public Object b;

    public Object j() {
        return value;
    }
}
