package unnamed;

import android.os.Trace;

/**
 * In mode 1 loads emoji data when it is configured, wrapped in a trace section;
 * in mode 0 does nothing.
 */
public final class EmojiInitRunnable implements Runnable {
  public final int mode;

  /**
   * The no-argument constructor selects mode 1. The two-argument one selects mode 0 and ignores
   * its arguments.
   */
  public EmojiInitRunnable() {
    mode = 1;
  }

  private final void noOp() {}

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        return;
      default:
        // endSection runs on both the normal and the exception path, so the trace section is
        // always closed.
        try {
          int traceState = TraceSupport.state;
          Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
          if (x91.c()) {
            x91.a().load();
          }
        } catch (Throwable e) {
          int traceState = TraceSupport.state;
          Trace.endSection();
          throw e;
        }
        Trace.endSection();
        return;
    }
  }

  public EmojiInitRunnable(EmojiInitOwner owner, int i) {
    mode = 0;
  }
}
