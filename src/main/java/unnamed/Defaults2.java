package unnamed;

public interface Defaults2 {
    /**
     * Refers to the same object as Options.DEFAULT.
     */
    Options DEFAULT = Options.DEFAULT;

    /** The one instance, which Defaults3 shares. */
    Defaults2 INSTANCE = new Defaults2() {
    };
}
