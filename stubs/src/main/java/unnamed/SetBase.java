package unnamed;

/** Stands in for the Kotlin marker interface of read-only collections; it has no members. */
public interface SetBase {
}
