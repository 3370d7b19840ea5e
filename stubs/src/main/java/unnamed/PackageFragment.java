package unnamed;

/** Stands in for kotlin-reflect's package fragment: a package's declarations from one source. */
public interface PackageFragment extends DeclarationNode, NamedPackage {
}
