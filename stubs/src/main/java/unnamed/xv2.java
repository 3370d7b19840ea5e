package unnamed;

/**
 * Stands in for a bundled library's outlined throw helper, known here only by its obfuscated name:
 * a null source (MediatorLiveData's addSource) and an unhandled-key listener call on a listener
 * type that nothing in the bundled code implements both end in a NullPointerException.
 */
public final class xv2 {
    private xv2() {
    }

    public static void d() {
        throw new NullPointerException();
    }

    public static void h(String message) {
        throw new NullPointerException(message);
    }
}
