/*
 * A zero-argument action whose kind chooses the work: 0 calls owner.stop(), and any other kind
 * calls StreamCloser.refresh(owner) only while owner.state.active is true; both return q45.a.
 */
package unnamed;

public final class StopAction extends ArityLambda implements Action {
    public final int kind;

    public final ActionOwner owner;

    public StopAction(ActionOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                owner.stop();
                break;
            }
            default: {
                if (owner.state.active) {
                    StreamCloser.refresh(owner);
                }
                break;
            }
        }
        return q45.a;
    }
}
