package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the executor type CameraX hands a surface output. */
public interface Executor2 extends Executor {
}
