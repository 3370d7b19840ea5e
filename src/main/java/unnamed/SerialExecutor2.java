package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A {@link java.util.concurrent.Executor} implementation that queues tasks and executes them
 * sequentially, one at a time, on a specified {@link java.util.concurrent.Executor}.
 *
 * <p>This class is useful for ensuring that tasks are executed in the order they are submitted and
 * are not executed concurrently.
 */
public final class SerialExecutor2 implements Executor {
  public final Executor executor;
  public final ArrayDeque tasks = new ArrayDeque();
  public final Object lock = new Object();

  public Runnable activeRunnable;

  public SerialExecutor2(Executor executor) {
    this.executor = executor;
  }

  /** Schedules the next runnable in {@code tasks} for execution on {@code executor}. */
  public final void scheduleNext() {
    synchronized (lock) {
      // Sets activeRunnable to null when the queue is empty, which lets the next execute start
      // work again.
      activeRunnable = (Runnable) tasks.poll();
      if (activeRunnable != null) {
        executor.execute(activeRunnable);
      }
    }
  }

  @Override
  public final void execute(final Runnable runnable) {
    Objects.requireNonNull(runnable);
    synchronized (lock) {
      // Tasks queue in submission order, each wrapped together with this executor.
      tasks.offer(
          new ScheduledTask(
              1, // ScheduledTask variant
              runnable,
              this));
      // Starts a task only when none is active. Otherwise the new task waits in the queue.
      if (activeRunnable == null) {
        scheduleNext();
      }
    }
  }
}
