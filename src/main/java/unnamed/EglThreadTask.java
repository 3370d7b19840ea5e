/*
 * Runnable that, when run, calls the static EglThread.d with the held thread if mode is 0, and
 * EglThread.c for any other mode.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadTask implements Runnable {

    public final int mode;

    public final EglThread thread;

    public EglThreadTask(EglThread thread, int mode) {
        this.mode = mode;
        this.thread = thread;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        EglThread thread = this.thread;
        switch (mode) {
            case 0:
                EglThread.d(thread);
                break;
            default:
                EglThread.c(thread);
                break;
        }
    }
}
