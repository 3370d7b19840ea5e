package unnamed;

/** Stands in for Compose's Modifier under its plain name; Modifier2 extends it. */
public interface Modifier extends oy2 {
}
