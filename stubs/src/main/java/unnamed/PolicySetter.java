package unnamed;

/** Stands in for the measure-policy setter's type under another file-given name; dj implements it. */
public interface PolicySetter extends hp1 {
}
