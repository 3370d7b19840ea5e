package unnamed;

/** Stands in for kotlin-reflect's declaration known by a fully qualified name. */
public interface NamedPackage {
    Object getFqName();
}
