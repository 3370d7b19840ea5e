package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for merged library statics under one name: the collections library's copy of what an
 * iterator has left, and kotlinx's CoroutineScope(context), scope.cancel(cause), context.job and
 * job.invokeOnCompletion.
 */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static ArrayList toCollection(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** kotlinx's context.job: the context's job (it must hold one). */
    public static kotlinx.coroutines.Job createContext(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** kotlinx's job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static kotlinx.coroutines.DisposableHandle attachJob(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** A scope over the context; the context must already hold a job. */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        return new CoroutineScopeImpl(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Compose Material's TextButton under a file-given name: a button (pu.a) with the content. */
    public static void TextButton(Action onClick, oy2 modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        pu.a(onClick, modifier, enabled, null, colors, null, null, content, (bn0) composer, changed, defaults & 6);
    }

    /** Compose Material's IconButton under a file-given name (t25.j). */
    public static void iconButton(Action onClick, oy2 modifier, boolean enabled, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        t25.j(onClick, modifier, enabled, colors, content, (bn0) composer, changed, defaults);
    }

    /**
     * The app's group settings screen (merged under this name): a back row, the group name, the
     * members (the creator can remove one by a click), leaving the group and, for the creator, the
     * other people among the contacts to add. onOpen (PlayerActionLauncher mode 8: edits a message of
     * the group, taking its uuid and text) has no control on this screen. List items are Contacts
     * (or shown as text).
     */
    public static void groupScreen(String name, String avatarPath, java.util.List members, java.util.List peers,
            boolean isCreator, SuspendFunction onOpen, DbTransaction onAdd, DbTransaction onRemove, Action onLeave,
            Action onBack, Composer composer, int changed) {
        bn0 c = (bn0) composer;
        c.X(1_000_201);
        groupRow(c, 1, "Назад", onBack);
        groupRow(c, 2, name == null ? "" : name, null);
        groupRow(c, 3, "Участники: " + members.size(), null);
        java.util.HashSet<String> memberIds = new java.util.HashSet<>();
        for (Object member : members) {
            String id = contactId(member);
            memberIds.add(id);
            groupRow(c, 31 * id.hashCode() + 4, contactName(member), isCreator ? () -> {
                onRemove.invoke(id);
                return q45.a;
            } : null);
        }
        groupRow(c, 7, "Выйти из группы", onLeave);
        if (isCreator && peers != null) {
            groupRow(c, 5, "Добавить", null);
            for (Object peer : peers) {
                String id = contactId(peer);
                if (!memberIds.contains(id) && isPerson(peer)) {
                    groupRow(c, 31 * id.hashCode() + 6, contactName(peer), () -> {
                        onAdd.invoke(id);
                        return q45.a;
                    });
                }
            }
        }
        c.t();
    }

    private static String contactId(Object item) {
        return item instanceof ru.alrotix.qky_bt.data.local.entity.Contact
                ? ((ru.alrotix.qky_bt.data.local.entity.Contact) item).getId() : String.valueOf(item);
    }

    /** A contact who is a person: not a group or a news feed. */
    private static boolean isPerson(Object item) {
        if (!(item instanceof ru.alrotix.qky_bt.data.local.entity.Contact)) {
            return true;
        }
        ru.alrotix.qky_bt.data.local.entity.Contact contact = (ru.alrotix.qky_bt.data.local.entity.Contact) item;
        return !contact.isGroup() && !contact.isNewsChannel() && !contact.getId().startsWith("group_");
    }

    private static String contactName(Object item) {
        if (item instanceof ru.alrotix.qky_bt.data.local.entity.Contact) {
            ru.alrotix.qky_bt.data.local.entity.Contact contact = (ru.alrotix.qky_bt.data.local.entity.Contact) item;
            String name = contact.getName();
            return name == null || name.isEmpty() ? contact.getId() : name;
        }
        return String.valueOf(item);
    }

    private static void groupRow(bn0 c, int key, String text, Action onClick) {
        c.X(key);
        oy2 modifier = onClick == null ? null : androidx.compose.foundation.a.f(ly2.X, true, null, onClick, 0);
        TextComposables.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, c, 0, 0,
                0);
        c.t();
    }

    /** An icon button's content: the Close icon. */
    public static final ComposableLambda CLOSE_ICON = new ComposableLambda(-1305, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Filled.Close"), "Закрыть", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** A picker list (ChatStateHolder kind 12): see {@link AppUtils#RenderList}. */
    public static void RenderList(java.util.ArrayList items, Action onDismiss, DbTransaction onSelect, Composer composer, int changed) {
        AppUtils.RenderList(items, onDismiss, onSelect, composer, changed);
    }

    /** IconButton under a file-given name (ChatStateHolder kind 9): the same as {@link #iconButton}. */
    public static void RenderButton(Action onClick, oy2 modifier, boolean enabled, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
