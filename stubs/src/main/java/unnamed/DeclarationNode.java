package unnamed;

/** Stands in for kotlin-reflect's declaration in the tree of descriptors; callers use no members of it. */
public interface DeclarationNode {
}
