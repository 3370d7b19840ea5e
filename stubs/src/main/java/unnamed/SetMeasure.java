package unnamed;

/** Stands in for the measure-policy setter's type under a file-given name; dj implements it. */
public interface SetMeasure extends hp1 {
}
