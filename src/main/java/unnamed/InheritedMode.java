package unnamed;

public final class InheritedMode extends AbstractMode {
    /**
     * Shared instance named "inherited", with the flag cleared.
     */
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }
}
