/*
 * A deferred action chosen by kind. Kind 0 returns the ItemView at index from an ItemList. Kind 1
 * returns the holder's value at index. Any other kind treats index as an action code on the
 * GroupManager's node and returns Boolean.TRUE.
 */
package unnamed;

public final class ItemTask extends TaskBase implements Action {
    public final int kind;
    public final Object source;
    public final int index;

    public ItemTask(Object source, int index, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                Object o = ((ItemList) source).getItems().get(index);
                // A null item fails here with NullPointerException instead of being returned.
                o.getClass();
                return (ItemView) o;
            case 1:
                return ((ValueHolder4) ((ComposeNode) source).holder).valueAt(index);
            default:
                GroupManager node = ((GroupManager) source).nodeRef.node;
                // Codes 6 and 5 pass 1 and 2 to the focus manager read from the node's locals, and
                // 7 dismisses the IME handler. Other codes do nothing but still return true.
                if (index == 6) {
                    ((androidx.compose.ui.focus.b) Checks.readLocal(node, UiLocals.focusManager)).e(1);
                } else if (index == 5) {
                    ((androidx.compose.ui.focus.b) Checks.readLocal(node, UiLocals.focusManager)).e(2);
                } else if (index == 7) {
                    ((ImeHandler) node.requireImeHandler()).dismiss();
                }
                return Boolean.TRUE;
        }
    }

}
