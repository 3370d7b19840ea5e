package unnamed;

/** Stands in for an obfuscated library listener of a session; callers use no members of it. */
public interface SessionCallback {
}
