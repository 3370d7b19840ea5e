/*
 * Receives SessionInfo status updates through its single onUpdate method.
 */
package unnamed;

public interface SessionObserver {
    void onUpdate(SessionInfo status);
}
