package unnamed;

/** Stands in for the emoji library's initializer that owns an EmojiInitRunnable; callers use no members of it. */
public class EmojiInitOwner {
}
