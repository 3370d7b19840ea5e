package unnamed;

/** Stands in for Compose's Modifier under a file-given name; oy2 extends it. */
public interface Modifier2 {
    /** then: this modifier followed by other. */
    default Modifier2 then(Modifier2 other) {
        return ((oy2) this).y((oy2) other);
    }
}
