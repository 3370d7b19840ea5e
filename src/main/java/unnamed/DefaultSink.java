/*
 * A shared one-argument callback that ignores its argument and always returns
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class DefaultSink implements Callback {
    public static final DefaultSink INSTANCE = new DefaultSink();

    @Override
    public final Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
