package unnamed;

/**
 * A dialog's text-button click (kind 1): runs the dialog's controller ({@link j95}), then the
 * callback the dialog was given.
 */
public final class CallbackLambda implements ro1 {
    private final j95 controller;
    private final ro1 callback;
    public final int kind;

    public CallbackLambda(j95 controller, ro1 callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object o() {
        controller.execute();
        callback.o();
        return q45.a;
    }
}
