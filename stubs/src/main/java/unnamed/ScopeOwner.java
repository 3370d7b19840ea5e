package unnamed;

/** Stands in for kotlin-reflect's class declaration; callers use no members of it. */
public interface ScopeOwner extends DeclarationNode {
}
