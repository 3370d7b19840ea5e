package unnamed;

/** Stands in for an obfuscated library id of what a session connects to; callers use no members of it. */
public class ConnectionTarget {
}
