package unnamed;

/** Stands in for the compatibility library's window insets wrapper that owns an InsetsImplBase. */
public class CompatWindowInsets {
}
