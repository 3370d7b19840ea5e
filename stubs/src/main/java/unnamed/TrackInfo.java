package unnamed;

/** Stands in for an obfuscated library description of a session's track; callers use no members of it. */
public class TrackInfo {
}
