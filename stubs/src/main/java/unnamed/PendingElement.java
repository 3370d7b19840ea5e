package unnamed;

/** Stands in for an obfuscated library element waiting in a queue; callers use no members of it. */
public class PendingElement {
}
