package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.Channel;

/** Stands in for kotlinx's BufferedChannel under its obfuscated name. */
public interface sw extends Channel<Object> {
    /** Closes the channel with cause, or cancels it when cancel is set; false if it was closed already. */
    default boolean i(Throwable cause, boolean cancel) {
        if (!cancel) {
            return close(cause);
        }
        boolean open = !isClosedForSend();
        cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
        return open;
    }
}
