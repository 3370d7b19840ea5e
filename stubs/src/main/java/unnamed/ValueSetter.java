package unnamed;

/** Stands in for a node setter's type (locals, modifier) under a file-given name; rm0 implements it. */
public interface ValueSetter extends hp1 {
}
