package unnamed;

/**
 * Stands in for Compose's ImageVector: an icon, kept by its name (nothing is drawn).
 */
public final class sz1 implements Icon, IconVector {
    public final String name;

    public sz1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
