package unnamed;

/** Stands in for Compose's CompositionLocal type; ok4 extends it. */
public abstract class CompositionLocal {
}
