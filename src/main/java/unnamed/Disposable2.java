package unnamed;

/* A resource that can be disposed. */
public interface Disposable2 {
    /**
     * Implementations decide whether repeated calls are allowed.
     */
    void dispose();
}
