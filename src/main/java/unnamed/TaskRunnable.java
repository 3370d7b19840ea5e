/*
 * A Runnable whose behavior depends on kind: kind 2 calls EglBase10Impl.EglConnection.a(), kind 3
 * calls EglBase14Impl.EglConnection.b(), and every other kind returns at once. The p60 constructor
 * fixes kind 1 and the int-and-eh constructor fixes kind 4, both ignoring their arguments, so only
 * the plain int constructor can reach kinds 2 and 3.
 */
package unnamed;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(p60 source) {
        this.kind = 1;
    }

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    public TaskRunnable(int i, eh source) {
        this.kind = 4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                EglBase10Impl.EglConnection.a();
                return;
            case 3:
                EglBase14Impl.EglConnection.b();
                return;
            default:
                return;
        }
    }
}
