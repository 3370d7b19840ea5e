package unnamed;

/**
 * A chat list row's tap (kind 0) and long tap (kind 1), as ContactRowContent builds them: hands the
 * row's contact to the handler.
 */
final class cb0 implements ro1 {
    private final to1 handler;
    private final IdHolder holder;

    cb0(to1 handler, IdHolder holder, int kind) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public Object o() {
        return handler.f(holder.contact);
    }
}
