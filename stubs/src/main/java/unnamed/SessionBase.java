package unnamed;

/** Stands in for an obfuscated library base class of sessions; its callers use no members of it. */
public abstract class SessionBase {
}
