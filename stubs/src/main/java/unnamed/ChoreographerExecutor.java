package unnamed;

import android.view.Choreographer;
import java.util.concurrent.Executor;

/** Stands in for Compose's choreographer executor: runs each task on the next frame. */
public final class ChoreographerExecutor implements Executor {
    private final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer, int kind) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable task) {
        choreographer.postFrameCallback(frameTimeNanos -> task.run());
    }
}
