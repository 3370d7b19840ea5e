package unnamed;

/** Stands in for the measure-policy setter's type under another file-given name (a node setter); dj implements it. */
public interface PolicySetter extends hp1 {
}
