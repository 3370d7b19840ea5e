package unnamed;

/** Stands in for an obfuscated library config of a HolderBase; callers use no members of it. */
public class HolderConfig {
}
