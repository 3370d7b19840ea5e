package unnamed;

import android.content.Context;

/** Stands in for merged library lambdas told apart by kind; kind 8 looks up a text input adapter's input method manager. */
public final class LazyInitializer extends TaskBase implements Action {
    private final Object owner;
    private final int kind;

    public LazyInitializer(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TextInputAdapter) owner).view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
