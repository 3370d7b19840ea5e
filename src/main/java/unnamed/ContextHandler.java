/*
 * Supplies the body of a lazy list: invoke gets the list scope and registers participants.size()
 * items. Each item's lambda looks up its Contact by index, composes its name, and adds the remove
 * button only when editable.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;
import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The group participants list's content (kind 1): one item per participant showing the name; when
 * the list is editable each item has a remove button that hands the participant to onAction.
 */
public final class ContextHandler implements DbTransaction {
    /**
     * Built once and shared by every row's remove button.
     */
    static final sz1 REMOVE_ICON = new sz1("Filled.Close");

    public final int kind;
    public final List participants;
    public final DbTransaction onAction;
    public final boolean editable;

    /**
     * kind is stored but invoke never reads it.
     */
    public ContextHandler(int kind, List participants, DbTransaction onAction, boolean editable) {
        this.kind = kind;
        this.participants = participants;
        this.onAction = onAction;
        this.editable = editable;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(participants.size(), null, null,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    bn0 c = (bn0) composer;
                    // The index runs from 0 to size minus 1, so participants must not shrink
                    // between registering the items and composing the rows.
                    Contact participant = (Contact) participants.get((Integer) index);
                    mv4.b(participant.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, c, 0, 0, 131070);
                    if (editable) {
                        c.X(1);
                        t25.j(() -> {
                            // Captures this row's participant, so a click hands exactly that
                            // Contact to onAction.
                            onAction.invoke(participant);
                            return q45.a;
                        }, null, false, null, (hp1) (inner, flags) -> {
                            xx1.a(REMOVE_ICON, "Удалить", null, 0L, (bn0) inner, 0, 4);
                            return q45.a;
                        }, c, 0, 14);
                    } else {
                        c.X(2);
                    }
                    c.q(false);
                    return q45.a;
                });
        return q45.a;
    }
}
