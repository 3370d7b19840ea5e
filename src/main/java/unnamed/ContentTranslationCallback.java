/*
 * Handles the platform's view-translation callbacks for a TextEditor view by toggling text
 * substitution on its semantics nodes. Each callback first records a status on the view's content
 * capture controller: 2 on show, 1 on hide and clear. It then scans every filled entry of the
 * current semantics-node map and invokes the matching action on each node that has one. Show
 * switches substitution on for nodes not showing it, hide switches it off for nodes showing it,
 * and clear runs the clear action on any node that carries the flag. Every callback returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import java.util.LinkedHashMap;

public final class ContentTranslationCallback implements ViewTranslationCallback {

    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    /**
     * The view must be a TextEditor; any other view fails the cast before anything is changed.
     */
    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        TextEditor textView = (TextEditor) view;
        ContentCaptureController contentCaptureManager$ui_release = textView.getContentCaptureManager$ui_release();
        contentCaptureManager$ui_release.translateStatus = 2;
        NodeMap nodes = contentCaptureManager$ui_release.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // metadata.length - 2 is treated as the index of the last group, so with fewer than two
        // metadata words nothing is scanned and the method still returns true.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // walk the map's 8-slot metadata groups; a byte below 0x80 marks a filled slot
            while (true) {
                long slots = metadata[group];
                // The expression sets a byte's high bit only when that byte has its high bit set
                // and its low bit clear, and the constant equals 0x8080808080808080L. A group is
                // therefore skipped only when all eight bytes match, meaning none of its slots is
                // filled.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last. For group 0
                    // with lastGroup 3, ~(-3) is 2 and shifts to 0; at group 3, ~0 is -1 and
                    // shifts to 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            // The slot index is group * 8 + slot, so group 2, slot 5 reads
                            // values[21].
                            LinkedHashMap translationInfo = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            // Only nodes whose flag is exactly Boolean.FALSE are switched on;
                            // nodes without the flag are left alone.
                            if (Checks.areEqual(translationInfo.get(SemanticsKeys.isShowingTextSubstitution), Boolean.FALSE)) {
                                LabeledAction onTranslate = (LabeledAction) translationInfo.get(SemanticsActionKeys.showTextSubstitution);
                                if (onTranslate != null) {
                                    OneArgFunction action = (OneArgFunction) onTranslate.action;
                                    if (action != null) {
                                        action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        // Moves the next slot's byte into the low 8 bits; only that byte is
                        // tested, so the sign bits shifted in from the top do not matter.
                        slots >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk right
                    // after it.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                // Reached when the last group was skipped because it had no filled slot.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        TextEditor textView = (TextEditor) view;
        ContentCaptureController contentCaptureManager$ui_release = textView.getContentCaptureManager$ui_release();
        // Hide sets the same status 1 that clear sets.
        contentCaptureManager$ui_release.translateStatus = 1;
        NodeMap nodes = contentCaptureManager$ui_release.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // walk the map's 8-slot metadata groups; a byte below 0x80 marks a filled slot
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap translationInfo = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            // Only nodes whose flag is exactly Boolean.TRUE get substitution
                            // switched off by passing FALSE.
                            if (Checks.areEqual(translationInfo.get(SemanticsKeys.isShowingTextSubstitution), Boolean.TRUE)) {
                                LabeledAction onClearTranslation = (LabeledAction) translationInfo.get(SemanticsActionKeys.showTextSubstitution);
                                if (onClearTranslation != null) {
                                    OneArgFunction action = (OneArgFunction) onClearTranslation.action;
                                    if (action != null) {
                                        action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();
        TextEditor textView = (TextEditor) view;
        ContentCaptureController contentCaptureManager$ui_release = textView.getContentCaptureManager$ui_release();
        contentCaptureManager$ui_release.translateStatus = 1;
        NodeMap nodes = contentCaptureManager$ui_release.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // walk the map's 8-slot metadata groups; a byte below 0x80 marks a filled slot
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap translationInfo = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            Object bool = translationInfo.get(SemanticsKeys.isShowingTextSubstitution);
                            // Any node that carries the flag, whether true or false, has its clear
                            // action run; that action takes no argument.
                            if (bool != null) {
                                LabeledAction clear = (LabeledAction) translationInfo.get(SemanticsActionKeys.clearTextSubstitution);
                                if (clear != null) {
                                    NoArgFunction action = (NoArgFunction) clear.action;
                                    if (action != null) {
                                        action.invoke();
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
