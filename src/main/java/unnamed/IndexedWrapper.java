/*
 * Concrete subclass that passes its int straight to IndexedBase.
 */
package unnamed;

public final class IndexedWrapper extends IndexedBase {
    public IndexedWrapper(int i) {
        super(i);
    }
}
