/*
 * Action whose result depends on caseIndex. Index 0 yields true only when the transition's current
 * and target states are both PostExit; any other index returns whether the transition is running.
 */
package unnamed;

public final class PostExitCondition extends TaskBase implements Action {
    public final int caseIndex;
    public final Transition owner;

    public PostExitCondition(Transition chatSyncWorker, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = chatSyncWorker;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        Transition chatSyncWorker = this.owner;
        switch (index) {
            case 0: {
                Object current = chatSyncWorker.transitionState.currentValue();
                VisibilityPhase postExit = VisibilityPhase.PostExit;
                return current == postExit && chatSyncWorker.targetState.getValue() == postExit;
            }
            default:
                return chatSyncWorker.isRunning();
        }
    }
}
