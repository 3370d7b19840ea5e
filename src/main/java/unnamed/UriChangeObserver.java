/*
 * On each change notification for the watched URI, queries capabilities again from the watcher's
 * context, attributes and routing, and passes the result to the watcher's update.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {

    public final CapabilitiesWatcher owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(CapabilitiesWatcher watcher, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.owner = watcher;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        CapabilitiesWatcher owner = this.owner;
        owner.update(Capabilities.query(owner.context, owner.attributes, owner.routing));
    }

}
