package unnamed;

/** Stands in for Compose's ComposableLambdaImpl type; {@link ComposableLambda} is the one class. */
public interface ol0 extends hp1, jp1 {
}
