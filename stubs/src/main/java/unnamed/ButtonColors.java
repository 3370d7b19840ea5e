package unnamed;

/** Stands in for Compose Material's ButtonColors type under another file-given name; ButtonColorSet extends it. */
public interface ButtonColors {
}
