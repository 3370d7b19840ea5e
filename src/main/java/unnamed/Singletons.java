/*
 * Static holders created once at class load: one Singletons instance and one SharedState.
 */
package unnamed;

public final class Singletons
{
    public static final Singletons self = new Singletons();

    public static final SharedState shared = new SharedState();
}
