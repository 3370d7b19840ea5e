package unnamed;

/** Stands in for Compose's closed context-menu status. */
public final class DefaultStatus extends ContextMenuStatus {
    public static final DefaultStatus INSTANCE = new DefaultStatus();

    private DefaultStatus() {
    }

    @Override
    public String toString() {
        return "Closed";
    }
}
