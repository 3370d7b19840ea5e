/*
 * Receives chat events and connection status changes through two separate callbacks.
 */
package unnamed;

public interface EventListener {
    void onEvent(ChatEvent event);

    void onStatus(ConnectionStatus status);
}
