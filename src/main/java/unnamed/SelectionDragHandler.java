/*
 * Turns mouse drags into text selections. onDragStart records the touch point and clears the
 * anchor, plays haptic feedback and sets Mouse drag mode. onDrag extends the selection from the
 * anchor, and onDragDone resets the mode to None. Both start and drag refuse to act when the
 * manager is disabled or the text is empty. lastStartOffset holds the anchor offset, and -1 means
 * no anchor has been fixed yet.
 */
package unnamed;

public final class SelectionDragHandler implements DragCallback {
    public final ToggleState2 manager;
    public final HapticFeedback hapticFeedback;
    public int lastStartOffset;
    public long lastTouchPosition;

    public SelectionDragHandler(ToggleState2 manager, HapticFeedback resultCollector) {
        this.manager = manager;
        this.hapticFeedback = resultCollector;
        this.lastStartOffset = -1;
        this.lastTouchPosition = 9205357640488583168L;
    }

    public final long updateSelection(long j, SelectionAdjustment encoding, boolean z) {
        ToggleState2 manager = this.manager;
        int i = this.lastStartOffset;
        Integer valueOf = i < 0 ? null : Integer.valueOf(i);
        // The anchor is the stored start offset when one exists, otherwise the text offset under
        // the original touch point.
        int a = valueOf != null ? valueOf.intValue() : manager.textLayout.getOffset(this.lastTouchPosition, false);
        int c = manager.textLayout.getOffset(j, false);
        long z2 = manager.adjustSelection(manager.textState.current(), a, c, false, encoding, false, z);
        // The anchor is fixed once the selection first spans any text. The high 32 bits of the
        // packed range hold its start.
        if (this.lastStartOffset == -1 && !TextRange.isCollapsed(z2)) {
            this.lastStartOffset = (int) (z2 >> 32);
        }
        if (TextRange.isReversed(z2)) {
            // A reversed range is swapped so that start is at most end before it is stored: (10,
            // 4) becomes (4, 10).
            z2 = MathUtils.textRange((int) (4294967295L & z2), (int) (z2 >> 32));
        }
        manager.textState.setSelection(z2);
        manager.setHandleState(HandleState.Selection);
        return z2;
    }

    @Override // unnamed.DragCallback
    public final boolean onDrag(long j, SelectionAdjustment encoding) {
        ToggleState2 manager = this.manager;
        if (!manager.enabled || manager.textState.current().text.length() == 0) {
            return false;
        }
        updateSelection(j, encoding, false);
        return true;
    }

    @Override // unnamed.DragCallback
    public final void onDragDone() {
        this.manager.currentDragMode.setValue(DragMode.None);
    }

    @Override // unnamed.DragCallback
    public final boolean onDragStart(long j, SelectionAdjustment encoding) {
        ToggleState2 manager = this.manager;
        if (!manager.enabled || manager.textState.current().text.length() == 0) {
            return false;
        }
        manager.currentDragMode.setValue(DragMode.Mouse);
        this.hapticFeedback.perform();
        manager.previousOffset = -1;
        this.lastStartOffset = -1;
        this.lastTouchPosition = j;
        // The start of the first computed selection becomes the anchor and overwrites any value
        // set inside updateSelection.
        this.lastStartOffset = (int) (updateSelection(j, encoding, true) >> 32);
        return true;
    }
}
