package unnamed;

import java.util.concurrent.Executor;

/** Stands in for CameraX's DirectExecutor: runs each task on the calling thread. */
public final class InlineExecutor implements Executor {
    private static final InlineExecutor INSTANCE = new InlineExecutor();

    public static InlineExecutor getDefaultInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
