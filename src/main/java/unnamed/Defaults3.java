/*
 * Publishes Defaults2.INSTANCE as the shared constant DEFAULT.
 */
package unnamed;

public interface Defaults3 {
    public static final Defaults2 DEFAULT = Defaults2.INSTANCE;
}
