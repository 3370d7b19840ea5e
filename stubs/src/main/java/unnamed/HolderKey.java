package unnamed;

/** Stands in for an obfuscated library key of a HolderBase; callers use no members of it. */
public class HolderKey {
}
