package unnamed;

/** Stands in for Compose's Modifier under a file-given name; Modifier2 extends it. */
public interface UiModifier extends oy2 {
}
