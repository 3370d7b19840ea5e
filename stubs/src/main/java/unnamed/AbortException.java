package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx's ChildCancelledException: a child was cancelled on purpose. */
public final class AbortException extends CancellationException {
    public AbortException() {
        super("Child of the scoped flow was cancelled");
    }
}
