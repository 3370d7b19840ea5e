package unnamed;

/**
 * Stands in for an obfuscated library interface that ScreenContentSlot joins with FrameListener;
 * no file calls a member of it.
 */
public interface d92 {
}
