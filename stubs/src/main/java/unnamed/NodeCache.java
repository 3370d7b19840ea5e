package unnamed;

/**
 * Stands in for the flatbuffers shared default (its UTF-8 helper) that a table constructor
 * creates once; nothing reads it here.
 */
public final class NodeCache {
    public static NodeCache instance;

    public NodeCache(int kind) {
    }
}
