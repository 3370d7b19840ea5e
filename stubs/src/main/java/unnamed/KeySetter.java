package unnamed;

/** Stands in for the composite key hash setter's type under a file-given name; q implements it. */
public interface KeySetter extends hp1 {
}
