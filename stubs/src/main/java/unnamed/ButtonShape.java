package unnamed;

/** Stands in for a button's shape type under a file-given name; q24 implements it. */
public interface ButtonShape {
}
