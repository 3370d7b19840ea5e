package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for the cancellation exception that cancels a coroutine or a waiter. */
public class CancellationCause extends CancellationException {
    public CancellationCause(String message) {
        super(message);
    }
}
