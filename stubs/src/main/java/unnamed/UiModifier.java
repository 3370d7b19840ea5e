package unnamed;

/** Stands in for Compose's Modifier under a file-given name; Modifier2 extends it. */
public interface UiModifier extends oy2 {
    /** then: this modifier followed by other. */
    default Modifier2 then(oy2 other) {
        return (Modifier2) y(other);
    }
}
