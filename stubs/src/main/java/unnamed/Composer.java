package unnamed;

/** Stands in for Compose's Composer under its plain name; bn0 does the work. */
public abstract class Composer extends UiComposer {
    /** getSkipping under a file-given name. */
    public boolean getPendingEndGroup() {
        return getSkipping();
    }

    /** skipToGroupEnd under a file-given name. */
    public void pendingCache() {
        skipToGroupEnd();
    }
}
