package unnamed;

import android.content.ServiceConnection;

/** Stands in for the Play services library's service connection that a connection tracker binds and unbinds. */
public interface TrackedConnection extends ServiceConnection {
}
