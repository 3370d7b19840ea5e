package unnamed;

import android.os.Handler;

/**
 * Stands in for kotlinx-coroutines-android's HandlerContext (a dispatcher over an Android Handler,
 * internal to that library) under the name one file gives it: only its handler.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
