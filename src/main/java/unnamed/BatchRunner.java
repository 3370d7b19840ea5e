package unnamed;

import java.util.List;
import java.util.Set;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The conversation list with incoming requests ({@link ProcessingTask} kind 1 recomposes it): a row
 * per conversation (opens it; the active peer is marked), a row per incoming request (accepts it),
 * and rows for the list's actions.
 */
public final class BatchRunner {
    private BatchRunner() {
    }

    public static void show(List convs, DbTransaction onOpen, DbTransaction onAccept, Action onReject, Action onPrevUser,
            Action onNextUser, Action onOpenRoom, Action onAdd, String activePeerId, Set incomingFromIds,
            DbTransaction onOpenProfile, Composer composer, int changed) {
        bn0 c = (bn0) composer;
        c.X(1_000_401);
        for (Object conv : convs) {
            String id = conv instanceof Contact ? ((Contact) conv).getId() : String.valueOf(conv);
            String name = conv instanceof Contact ? ((Contact) conv).getName() : id;
            row(c, 31 * id.hashCode() + 1, id.equals(activePeerId) ? "\u25cf " + name : name, () -> onOpen.invoke(conv));
            row(c, 31 * id.hashCode() + 2, "\ud83d\udc64", () -> onOpenProfile.invoke(id));
        }
        for (Object from : incomingFromIds) {
            row(c, 31 * from.hashCode() + 3, "\u2714 " + from, () -> onAccept.invoke(from));
        }
        row(c, 4, "\u2716", onReject);
        row(c, 5, "\u2190", onPrevUser);
        row(c, 6, "\u2192", onNextUser);
        row(c, 7, "\ud83d\udeaa", onOpenRoom);
        row(c, 8, "+", onAdd);
        c.t();
    }

    private static void row(bn0 c, int key, String text, Action onClick) {
        c.X(key);
        oy2 modifier = androidx.compose.foundation.a.f(ly2.X, true, null, onClick, 0);
        TextComposables.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, c, 0, 0, 0);
        c.t();
    }
}
