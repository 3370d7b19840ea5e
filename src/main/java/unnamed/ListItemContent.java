package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

import org.webrtc.EglBase;

/**
 * The content of one item of a lazy list or grid, called with the item scope, the index, the
 * composer and the changed flags. {@code kind} 0: a tile of the call's video grid, showing the
 * participant's ({@link PairHolder}) video track with the shared {@link EglBase}. Kind 1: a row of
 * the event log, the entry's text in the palette's ({@link sr3}) primary text colour.
 */
public final class ListItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Object extra;
    public final int kind;

    public ListItemContent(List items, Object extra, int kind) {
        this.items = items;
        this.extra = extra;
        this.kind = kind;
    }

    /** A row's click (kinds 4 and 5) in ContactListContent's kinds that nothing creates: only its type. */
    public ListItemContent(int kind, Object extra, Object item, boolean unused) {
        this(null, extra, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 147) == 146 && composer.E()) {
            composer.S();
            return UnitValue.INSTANCE;
        }
        Object item = items.get((Integer) index);
        if (kind == 0) {
            PairHolder participant = (PairHolder) item;
            CallUi.videoRenderer(participant.videoTrack, (EglBase) extra, false,
                    androidx.compose.foundation.layout.c.c, composer, 0, 0);
        } else {
            sr3 colors = (sr3) extra;
            mv4.b(String.valueOf(item), null, colors.s, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066);
        }
        return UnitValue.INSTANCE;
    }
}
