package unnamed;

/** Stands in for the layout node constructor's type under a file-given name; sn0 implements it. */
public interface Function0Node {
}
