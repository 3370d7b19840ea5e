/*
 * Decides from a connection's phase ordinal whether it may connect. Ordinal 0 means never and 1
 * means always. Ordinal 2 allows it only when the session has no error and the transport is a
 * RelayTransport, and any other ordinal reaches Errors.unreachable.
 */
package unnamed;

/** Утилиты для проверки состояния соединения. */
public abstract class CallStates {

    public static final StateLogger LOGGER = new StateLogger();

    /** Проверяет, готов ли transport к подключению. */
    public static final boolean isReadyToConnect(ConnectionState transport) {
        int i = transport.phase.ordinal();
        if (i == 0) {
            return false;
        }
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return transport.session.error == null && transport.transport instanceof RelayTransport;
        }
        Errors.unreachable();
        return false;
    }
}
