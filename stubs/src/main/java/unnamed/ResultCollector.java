package unnamed;

/**
 * Stands in for compose-foundation's haptic-feedback lambda of a text field's selection handles,
 * as SuspendTask's kind 7 (a library case nothing here creates) builds it. Type only.
 */
public final class ResultCollector implements oo2 {
    public ResultCollector(int kind, ToggleState2 state, GroupManager manager) {
    }
}
