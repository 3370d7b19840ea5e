/*
 * Hands a completer to an ErrorInfo: kind 0 stores it as the termination completer and any other
 * kind stores it as the close completer, each under the info's lock.
 */
package unnamed;

public final class SurfaceCompleter implements Resolver {
    public final int kind;
    public final ErrorInfo info;

    public SurfaceCompleter(ErrorInfo errorInfo, int kind) {
        this.kind = kind;
        this.info = errorInfo;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        // Returns a tag naming the slot that was filled, with the info's toString appended.
        switch (this.kind) {
            case 0:
                ErrorInfo errorInfo = this.info;
                synchronized (errorInfo.lock) {
                    errorInfo.termination = completer;
                }
                return "DeferrableSurface-termination(" + errorInfo + ")";
            default:
                ErrorInfo errorInfo2 = this.info;
                synchronized (errorInfo2.lock) {
                    errorInfo2.close = completer;
                }
                return "DeferrableSurface-close(" + errorInfo2 + ")";
        }
    }
}
