package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stands in for kotlinx-coroutines' runInterruptible ThreadState (ChatSuspendTask kind 11): made on
 * the thread that runs a blocking action, it interrupts that thread when the job is cancelled;
 * {@link #release} detaches it and clears an interrupt it caused. States: 0 working, 1 finished,
 * 2 interrupting, 3 interrupted.
 */
public final class BlockingEventLoop implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<BlockingEventLoop> stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BlockingEventLoop.class, "state");

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public DisposableHandle parentHandle;

    public static void checkState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is cancelled: interrupts the thread while it still works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int s = state;
            if (s != 0) {
                return Unit.INSTANCE;
            }
            if (stateUpdater.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The action is over: stops listening, or clears the interrupt that came. */
    public void release() {
        while (true) {
            int s = state;
            if (s == 0) {
                if (stateUpdater.compareAndSet(this, 0, 1)) {
                    if (parentHandle != null) {
                        parentHandle.dispose();
                    }
                    return;
                }
            } else if (s == 3) {
                Thread.interrupted();
                return;
            } else if (s != 2) {
                checkState(s);
            }
        }
    }
}
