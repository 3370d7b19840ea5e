/*
 * Interface for a session exposing listener registration, connect and clear, state and readiness
 * queries, keys, name, tag and tracks.
 */
package unnamed;

import java.util.Set;

public interface SessionHandle2 {
    void addListener(SessionCallback callback);

    void clear();

    void connect(ConnectionTarget id, Set set);

    int getState();

    Set getKeys();

    String getName();

    boolean isClosed();

    boolean isReady();

    void removeListener(ListenerToken token);

    void setTag(String tag);

    boolean isActive();

    TrackInfo[] getTracks();
}
