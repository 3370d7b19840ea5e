package unnamed;

/** Stands in for a bundled library's holder of the one listener it calls. */
public final class ListenerHolder {
    public Object listener;
}
