/*
 * Callback that receives a selected index, plus a separate reset call.
 */
package unnamed;

public interface IndexedCallback {
    void select(int i);

    void reset();
}
