/*
 * Holds one shared Pool, built once with argument 2.
 */
package unnamed;

public abstract class Defaults {
    public static final Pool DEFAULT_POOL = new Pool(2);
}
