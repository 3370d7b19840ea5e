package unnamed;

/** Stands in for kotlinx's CancelHandler: runs when a continuation is cancelled. */
public interface CancelHandler {
    void invoke(Throwable cause);
}
