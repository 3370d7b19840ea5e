package unnamed;

/** Stands in for a merged holder of cached icon vectors under a file-given name. */
public final class MiscUtils {
    /** The camera icon, built once by its first user. */
    public static Icon primaryHolder;

    private MiscUtils() {
    }
}
