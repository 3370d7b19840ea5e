/*
 * Runs one of two actions on a WorkTarget when executed: kind 0 calls refresh(false), and any
 * other kind calls process.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final WorkTarget target;

    public DispatchRunnable(WorkTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WorkTarget worker = this.target;
        switch (i) {
            case 0:
                worker.refresh(false);
                return;
            // Every kind other than 0, including negative values, lands here.
            default:
                worker.process();
                return;
        }
    }
}
