/*
 * Subclass of gb3 holding one ze3, fixed at construction.
 */
package unnamed;

public final class WrapperDelegate extends gb3 {
    public final ze3 wrapped;

    public WrapperDelegate(ze3 wrapped) {
        this.wrapped = wrapped;
    }
}
