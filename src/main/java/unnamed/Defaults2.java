package unnamed;

public interface Defaults2 {
    /**
     * Refers to the same object as Options.DEFAULT.
     */
    Options DEFAULT = Options.DEFAULT;
}
