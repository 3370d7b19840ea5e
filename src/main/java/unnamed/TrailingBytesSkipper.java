/*
 * Operation that repeatedly skips the rest of the current slot group and closes it. It records a
 * node with rememberManager whenever the enclosing group is a node. The loop stops once parent is
 * 0, or negative while pendingCount is positive. One final endGroup then closes that group before
 * the method returns.
 */
package unnamed;

public final class TrailingBytesSkipper extends ParameterBase {
    public static final TrailingBytesSkipper DEFAULT = new TrailingBytesSkipper(0, 0, 3);

    public TrailingBytesSkipper(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(Applier applier, RememberManager rememberManager, SlotWriter slotWriter, OperationArgs args) {
        while (true) {
            int parent = slotWriter.parent;
            if ((parent >= 0 || slotWriter.pendingCount <= 0) && parent != 0) {
                slotWriter.skipGroup();
                if (GroupFlags.isNode(slotWriter.groups, slotWriter.address(slotWriter.parent))) {
                    rememberManager.recordNode();
                }
                slotWriter.endGroup();
            } else {
                slotWriter.endGroup();
                return;
            }
        }
    }
}
