package unnamed;

/** Stands in for the key-hash node setter's type under a file-given name; q implements it. */
public interface LambdaInstance extends hp1 {
}
