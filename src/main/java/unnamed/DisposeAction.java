/*
 * A no-argument action that disposes its DestroyObserver through Disposables and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DisposeAction extends LambdaBase implements Action {
    public final int mode;
    public final DestroyObserver target;

    public DisposeAction(DestroyObserver target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DestroyObserver target = this.target;

        // Both branches make the same call, so the mode value does not change the outcome.
        switch (mode) {
            case 0:
                Disposables.dispose(target);
                break;
            default:
                Disposables.dispose(target);
                break;
        }

        return unit;
    }
}
