/*
 * Collects UI interactions from a flow and keeps a boolean state that is true while any started
 * interaction is still unmatched. The kind field picks the pair tracked: 0 for focus gain and
 * release, 1 for hover enter and exit, and any other value for press start and release or cancel.
 * Start events are added to the shared list, end events remove the start they point to, and the
 * state is recomputed after every event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class ItemCountTracker implements InterceptorContext {
    public final int kind;
    public final ArrayList items;
    public final MutableState state;

    public ItemCountTracker(ArrayList items, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UiInteraction interaction = (UiInteraction) obj;
                boolean z = interaction instanceof FocusGain;
                ArrayList arrayList = this.items;
                if (z) {
                    arrayList.add(interaction);
                } else if (interaction instanceof FocusRelease) {
                    // Removes the matching gain by reference; a release whose gain is not in the
                    // list changes nothing.
                    arrayList.remove(((FocusRelease) interaction).focus);
                }
                // Example: two gains followed by one release leave one item, so the state stays
                // true until the second release.
                this.state.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            case 1:
                UiInteraction interaction2 = (UiInteraction) obj;
                boolean z2 = interaction2 instanceof HoverEnter;
                ArrayList arrayList2 = this.items;
                if (z2) {
                    arrayList2.add(interaction2);
                } else if (interaction2 instanceof HoverExit) {
                    arrayList2.remove(((HoverExit) interaction2).enter);
                }
                this.state.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
            default:
                UiInteraction interaction3 = (UiInteraction) obj;
                boolean z3 = interaction3 instanceof ChatMessageBuffer;
                ArrayList arrayList3 = this.items;
                if (z3) {
                    // ChatMessageBuffer instances count as press starts here; both release and
                    // cancel end them.
                    arrayList3.add(interaction3);
                } else if (interaction3 instanceof PressRelease) {
                    arrayList3.remove(((PressRelease) interaction3).press);
                } else if (interaction3 instanceof PressCancel) {
                    arrayList3.remove(((PressCancel) interaction3).press);
                }
                this.state.setValue(Boolean.valueOf(!arrayList3.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
