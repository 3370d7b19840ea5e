package unnamed;

/**
 * Provides access to the type descriptor of the given instance.
 */
public interface Typed {

    /**
     * Returns the descriptor for this instance's type.
     */
    Descriptor getType();
}
