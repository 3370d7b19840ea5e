package unnamed;

/**
 * Stands in for Compose's composer under a file-given name; bn0 extends it. canSkip, skipToEnd and
 * current are getSkipping, skipToGroupEnd and consume.
 */
public abstract class ComposerState extends Composer {
    public boolean canSkip() {
        return getSkipping();
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public Object current(Object local) {
        return consume(local);
    }
}
