/*
 * StateHolder that carries two separate StateChannel instances, created with the holder.
 */
package unnamed;

public final class SharedStatePair extends StateHolder {
    public final StateChannel first = new StateChannel();
    public final StateChannel second = new StateChannel();
}
