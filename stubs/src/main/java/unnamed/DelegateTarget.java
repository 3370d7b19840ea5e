package unnamed;

/** Stands in for an obfuscated library object a HolderBase hands out; callers use no members of it. */
public interface DelegateTarget {
}
