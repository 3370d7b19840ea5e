package unnamed;

/** Stands in for an obfuscated library state of a HolderBase; callers use no members of it. */
public class HolderState {
}
