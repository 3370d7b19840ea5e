package unnamed;

/** Stands in for an obfuscated library value that describes a session's status. */
public class SessionInfo {
}
