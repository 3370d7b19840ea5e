package unnamed;

/** Stands in for an obfuscated library token of a registered session listener; callers use no members of it. */
public class ListenerToken {
}
