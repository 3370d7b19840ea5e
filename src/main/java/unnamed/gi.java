package unnamed;

/** Holds the bubble accent's composition local (b); without a provider it is the default accent. */
public final class gi {
    public static final ok4 b = new ok4(() -> new ei(ae3.DEFAULT_ACCENT));

    private gi() {
    }
}
