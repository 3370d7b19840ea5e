package unnamed;

/**
 * Stands in for compose-foundation's text field decorator node, as SuspendTask's kind 7 (a
 * library case nothing here creates) reads it: its selection state. Type only.
 */
public abstract class GroupManager extends ks4 {
    public ToggleState2 toggleState;
}
