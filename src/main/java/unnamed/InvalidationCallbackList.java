/*
 * A RemoteCallbackList for Room's invalidation service. When a registered callback's process dies,
 * it removes the entry for that callback's cookie from the service's Y collection. The cookie must
 * be an Integer, or the cast throws.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface callback, Object cookie) {
        this.service.Y.remove((Integer) cookie);
    }
}
