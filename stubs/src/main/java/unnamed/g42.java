package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Room's InvalidationTracker. Observing a table installs TEMP triggers that flag it in
 * room_table_modification_log; after each write the database reads and clears the flags and tells
 * the observers of the changed tables.
 */
public class g42 extends SharedDatabaseState {
    private static final String[] OPERATIONS = {"INSERT", "UPDATE", "DELETE"};

    public final BaseDatabase database;
    private final Map<String, Integer> tableIds = new LinkedHashMap<>();
    private final String[] tableNames;
    private final Set<Integer> installed = new HashSet<>();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    /** One observer: the ids of its tables and what to run when one of them changes. */
    private static final class Observer {
        final Set<Integer> tableIds;
        final Runnable onChange;

        Observer(Set<Integer> tableIds, Runnable onChange) {
            this.tableIds = tableIds;
            this.onChange = onChange;
        }
    }

    /**
     * Both maps are ignored in this stub, so view names are not resolved to their base tables as
     * Room's InvalidationTracker does.
     */
    public g42(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(Locale.ROOT), i);
        }
    }

    /** Starts observing the tables; the returned handle stops it. Unknown tables are refused. */
    public Object addObserver(String[] tables, Runnable onChange) {
        Set<Integer> ids = new HashSet<>();
        for (String table : tables) {
            Integer id = tableIds.get(table.toLowerCase(Locale.ROOT));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            ids.add(id);
        }
        Observer observer = new Observer(ids, onChange);
        observers.add(observer);
        database.perform(false, true, connection -> {
            installTriggers(connection, ids);
            return null;
        });
        return observer;
    }

    /**
     * Removing an observer here leaves its tables' triggers installed, while Room drops a table's
     * triggers once no observer watches it.
     */
    public void removeObserver(Object handle) {
        observers.remove(handle);
    }

    private void installTriggers(SupportDatabase connection, Set<Integer> ids) {
        synchronized (g) {
            if (!b.h.isOpen()) {
                return;
            }
            for (int id : ids) {
                if (!installed.add(id)) {
                    continue;
                }
                SqlStatement row = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
                try {
                    row.bindLong(1, id);
                    row.step();
                } finally {
                    row.close();
                }
                for (String operation : OPERATIONS) {
                    SQLite.execSQL(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_"
                            + tableNames[id] + "_" + operation + "` AFTER " + operation + " ON `" + tableNames[id]
                            + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                            + " AND invalidated = 0; END");
                }
            }
        }
    }

    /** Reads and clears the flagged tables; runs inside the writing transaction. */
    List<Integer> collectChanges(SupportDatabase connection) {
        List<Integer> changed = new ArrayList<>();
        if (installed.isEmpty() || !b.h.isOpen()) {
            return changed;
        }
        SqlStatement flagged = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
        try {
            while (flagged.step()) {
                changed.add((int) flagged.getLong(0));
            }
        } finally {
            flagged.close();
        }
        if (!changed.isEmpty()) {
            SQLite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return changed;
    }

    void notifyObservers(List<Integer> changed) {
        for (Observer observer : observers) {
            for (int id : changed) {
                if (observer.tableIds.contains(id)) {
                    // Room hands each observer the set of changed table names; here the Runnable
                    // is run with no names.
                    observer.onChange.run();
                    break;
                }
            }
        }
    }
}
