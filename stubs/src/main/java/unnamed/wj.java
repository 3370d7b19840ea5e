package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stands in for Room's EntityInsertAdapter under its obfuscated name (R8 merged it with unrelated
 * statics, among them BasicText, c): x gives the INSERT statement and n binds one entity's fields to it.
 */
public abstract class wj {
    /** The merged class's kind. */
    public final int kind;

    public wj(int kind) {
        this.kind = kind;
    }

    public abstract void n(i34 statement, Object entity);

    public abstract String x();

    public final void insert(g34 connection, Object entity) {
        if (entity == null) {
            return;
        }
        i34 statement = connection.Y(x());
        try {
            n(statement, entity);
            statement.U();
        } finally {
            statement.close();
        }
    }

    public final void insertAll(g34 connection, Iterable<?> entities) {
        if (entities == null) {
            return;
        }
        i34 statement = connection.Y(x());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    n(statement, entity);
                    statement.U();
                    statement.reset();
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts one entity and gives its row id, or -1 when the insert was ignored. */
    public final long insertAndReturnId(g34 connection, Object entity) {
        i34 statement = connection.Y(x());
        try {
            n(statement, entity);
            statement.U();
        } finally {
            statement.close();
        }
        i34 rowId = connection.Y("SELECT changes(), last_insert_rowid()");
        try {
            rowId.U();
            return rowId.getLong(0) == 0 ? -1 : rowId.getLong(1);
        } finally {
            rowId.close();
        }
    }

    /**
     * Compose's awaitEachGesture(block) (l), merged here. The stand-in delivers no pointer events,
     * so no gesture starts and it waits until it is cancelled.
     */
    public static Object l(bp4 scope, Object block, Continuation<?> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    /** MutableInteractionSource() (e). */
    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines): a Text node. */
    public static void c(String text, oy2 modifier, gw4 style, int overflow, boolean softWrap, int maxLines, int minLines,
            bn0 composer, int changed, int defaults) {
        mv4.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, softWrap, maxLines, minLines, style,
                composer, changed, 0, 0);
    }

    public static q03 e() {
        return new q03();
    }

    /** Compose's rememberComposableLambda (merged here): the lambda remembered at this place. */
    public static ol0 N(int key, Object block, bn0 composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
