package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for lazy initializers of Compose's animation defaults: DEFAULT gives the default spring. */
public final class Initializers {
    private Initializers() {
    }

    public static final Function0<Dispatcher2> DEFAULT = () -> new Dispatcher2(Dispatcher2.DEFAULT_DAMPING_RATIO, Dispatcher2.DEFAULT_STIFFNESS, null);
}
