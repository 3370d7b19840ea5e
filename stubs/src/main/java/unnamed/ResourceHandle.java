package unnamed;

/** Stands in for an obfuscated library handle to a resource that is released by close. */
public interface ResourceHandle {
    void close();
}
