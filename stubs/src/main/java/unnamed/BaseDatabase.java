package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Room's RoomDatabase: the connection manager, the invalidation tracker and the
 * executors that ChatService sets while building the database, and perform, which runs a DAO body
 * on the connection. The generated subclass supplies b (tracker), c (open delegate), e, f and a.
 */
public abstract class BaseDatabase {
    public boolean configured;
    public ConnectionManager connectionManager;
    public g42 tracker;
    public final LinkedHashMap<Object, Object> typeConverters = new LinkedHashMap<>();
    public Executor internalQueryExecutor;
    public SerialTaskExecutor internalTransactionExecutor;
    public CoroutineScope coroutineScope;
    public CoroutineContext transactionContext;

    public abstract g42 b();

    public t91 c() {
        throw new MissingImplementationError("createOpenDelegate is not generated for " + getClass().getName());
    }

    public abstract Set<String> e();

    public abstract Map<?, ?> f();

    public abstract List<Object> a(LinkedHashMap<String, Object> autoMigrationSpecs);

    public final g42 d() {
        return tracker;
    }

    public SchemaOpenDelegate createOpenDelegate() {
        return c();
    }

    public g42 createTracker() {
        return b();
    }

    public Set requiredAutoMigrationSpecs() {
        return e();
    }

    public List autoMigrations(LinkedHashMap specMap) {
        return a(specMap);
    }

    public LinkedHashMap requiredTypeConverters() {
        return new LinkedHashMap<>(f());
    }

    /**
     * Runs a DAO body on the connection, as Room's DBUtil does. A read runs as it is, or in a
     * transaction when asked; a write always runs in one, and when the outermost write commits the
     * tracker tells observers of the tables it changed.
     */
    public <R> R perform(boolean readOnly, boolean inTransaction, Function1<? super SupportDatabase, ? extends R> block) {
        SupportDatabase connection = connectionManager.connection();
        if (readOnly && !inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = connection.database;
        boolean outermost = !db.inTransaction();
        List<Integer> changed = null;
        R result;
        db.beginTransaction();
        try {
            result = block.invoke(connection);
            if (!readOnly && outermost) {
                changed = tracker.collectChanges(connection);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed != null && !changed.isEmpty()) {
            tracker.notifyObservers(changed);
        }
        return result;
    }
}
