package unnamed;

/**
 * Stands in for Compose's TextFieldSelectionState: a text field's selection as drags change it,
 * over its text (textState) and its layout (textLayout).
 */
public final class ToggleState2 implements su4 {
    public final TextFieldState textState;
    public final TextLayoutState textLayout;
    public boolean enabled;
    public final MutableState currentDragMode = StateFactory.mutableStateOf(DragMode.None);
    public int previousOffset = -1;
    public HandleState handleState = HandleState.None;

    public ToggleState2(TextFieldState textState, TextLayoutState textLayout, boolean enabled) {
        this.textState = textState;
        this.textLayout = textLayout;
        this.enabled = enabled;
    }

    /**
     * The selection from start to end of value's text, widened by adjustment (as is when null);
     * a collapsed result keeps at least one char when the previous selection may not collapse.
     */
    public long adjustSelection(TextSource value, int start, int end, boolean isStartHandle, SelectionAdjustment adjustment, boolean allowCollapsed, boolean isStartOfSelection) {
        long range = adjustment == null ? TextRanges.create(start, end) : adjustment.adjust(value, start, end);
        if (!allowCollapsed && TextRange.isCollapsed(range) && value.length() > 0) {
            int from = Math.min(TextRange.start(range), value.length() - 1);
            range = TextRanges.create(from, from + 1);
        }
        previousOffset = isStartHandle ? start : end;
        return range;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }
}
