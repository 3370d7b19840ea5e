/*
 * Adapts ResultCallback to a Completer, with the mode fixed at construction choosing the
 * behaviour. Mode 0 expects a List and completes with a copy of it. Other modes pass results and
 * errors through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Передаёт результат или ошибку в Completer; поведение зависит от режима.
 */
public final class CompleterCallback implements ResultCallback {
    public final Completer callback;
    public final int mode;

    public CompleterCallback(Completer completer, int i) {
        this.mode = i;
        this.callback = completer;
    }

    @Override
    public final void onError(Throwable th) {
        // In mode 0, only a TimeoutException fails the completer, and any other error completes it
        // with an empty list. Other modes forward every error.
        int i = this.mode;
        Completer completer = this.callback;
        switch (i) {
            case 0:
                if (th instanceof TimeoutException) {
                    completer.setException(th);
                    return;
                } else {
                    completer.set(Collections.EMPTY_LIST);
                    return;
                }
            default:
                completer.setException(th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList snapshotList;
        int i = this.mode;
        Completer completer = this.callback;
        switch (i) {
            case 0:
                List list = (List) obj;
                // The list is copied into a new ArrayList, so later changes to the source list do
                // not reach the completed value.
                snapshotList = new ArrayList(list);
                completer.set(snapshotList);
                break;
            default:
                try {
                    completer.set(obj);
                    break;
                } catch (Throwable e5) {
                    completer.setException(e5);
                    break;
                }
        }
    }
}
