/*
 * Action that transforms the result of another Action according to kind. Depending on kind it
 * passes the result through, copies an Iterable into a list, returns an empty list on
 * SSLPeerUnverifiedException or unwraps a ValueWrapper. Other kinds run the source for its effect
 * and return TRUE, wrap the source in a FloatAnimation or clamp a number into the range 0 to 1.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class MappedSupplier extends TaskBase implements Action {
    public final int kind;
    public final Action source;

    public MappedSupplier(int i, Action action) {
        super(0);
        this.kind = i;
        this.source = action;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        Action action = this.source;
        switch (i) {
            case 0:
                return action.get();
            case 1:
                return ListUtils.toList((Iterable) action.get());
            case 2:
                try {
                    return (List) action.get();
                } catch (Exception e) {
                    // get() can throw this checked exception without declaring it
                    if (e instanceof SSLPeerUnverifiedException) {
                        return EmptyList.INSTANCE;
                    }
                    // Any exception other than SSLPeerUnverifiedException is rethrown unchanged.
                    throw e;
                }
            case 3:
                TypeDelegate typeDelegate = (TypeDelegate) action.get();
                // A TypeDelegate that is not a ValueWrapper is returned as is.
                return typeDelegate instanceof ValueWrapper ? ((ValueWrapper) typeDelegate).unwrap() : typeDelegate;
            case 4:
                action.get();
                return Boolean.TRUE;
            case 5:
                action.get();
                return Boolean.TRUE;
            case 6:
                return new FloatAnimation(0, 0.0f, action);
            case 7:
                // e.g. 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.3 stays 0.3.
                return Float.valueOf(RangeUtils.coerceIn(((Number) action.get()).floatValue(), 0.0f, 1.0f));
            default:
                return action.get();
        }
    }
}
