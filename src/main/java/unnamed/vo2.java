package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Room's schema readers (SchemaInfoUtil), which R8 merged into other classes: readTableInfo was
 * moved here from AppUtilKt; r and s read a table's foreign-key rows and one index.
 */
public final class vo2 {
    /** The PersonSearch icon, built once by its first user. */
    public static sz1 a;

    private vo2() {
    }

    /** Every row of a PRAGMA foreign_key_list statement, ordered by key id and then sequence. */
    public static List<jn1> r(i34 statement) {
        // Each column index is looked up by name once, before any row is read, and then reused for
        // every row.
        int idIndex = es2.getColumnIndexOrThrow(statement, "id");
        int sequenceIndex = es2.getColumnIndexOrThrow(statement, "seq");
        int fromIndex = es2.getColumnIndexOrThrow(statement, "from");
        int toIndex = es2.getColumnIndexOrThrow(statement, "to");
        List<jn1> rows = new ArrayList<>();
        while (statement.U()) {
            rows.add(new jn1((int) statement.getLong(idIndex), (int) statement.getLong(sequenceIndex),
                    statement.F(fromIndex), statement.F(toIndex)));
        }
        // Sorts by key id and then by seq. Rows arriving as (1,0), (0,1), (0,0) end up as (0,0),
        // (0,1), (1,0), so each key's columns sit together in seq order; readTableInfo relies on
        // that order when it builds the from and to lists.
        rows.sort((a, b) -> a.X != b.X ? Integer.compare(a.X, b.X) : Integer.compare(a.Y, b.Y));
        return rows;
    }

    /** One index from PRAGMA index_xinfo, its key columns in order; null when the pragma lacks a column. */
    public static aq4 s(g34 connection, String name, boolean unique) {
        i34 statement = connection.Y("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int sequenceIndex = es2.getColumnIndex(statement, "seqno");
            int columnIdIndex = es2.getColumnIndex(statement, "cid");
            int nameIndex = es2.getColumnIndex(statement, "name");
            int descIndex = es2.getColumnIndex(statement, "desc");
            // All four columns are needed. A missing one gives null here, and readTableInfo then
            // reports null indices for the whole table.
            if (sequenceIndex == -1 || columnIdIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            // Both maps are keyed by seqno, so values come out in sequence order whatever order
            // the rows arrive in, and the two lists line up position by position.
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (statement.U()) {
                // SQLite's index_xinfo gives cid -1 for the rowid and -2 for an expression;
                // skipping negative cids keeps only named table columns.
                if (statement.getLong(columnIdIndex) < 0) {
                    continue;
                }
                int sequence = (int) statement.getLong(sequenceIndex);
                columns.put(sequence, statement.F(nameIndex));
                // A desc value above zero marks a descending column; zero gives ASC.
                orders.put(sequence, statement.getLong(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new aq4(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            // The statement is closed on every path, including the early null return.
            statement.close();
        }
    }

    public static bq4 readTableInfo(g34 connection, String tableName) {
        // Calling a method on a null connection throws NullPointerException here, before any
        // statement is prepared.
        connection.getClass();
        i34 columnsStatement = connection.Y("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        // The labelled blocks give two normal exits: break noColumns reaches the close below the
        // inner block, and break columnsRead skips that close. Either way the statement is closed
        // exactly once.
        columnsRead: {
            noColumns: {
                try {
                    // table_info returns no rows for a table that does not exist; that case gives
                    // Collections.emptyMap() for columns.
                    if (!columnsStatement.U()) {
                        columns = Collections.emptyMap();
                        break noColumns;
                    }
                    // The column indices are looked up only after the first row proves the table
                    // exists.
                    int nameIndex = es2.getColumnIndex(columnsStatement, "name");
                    int typeIndex = es2.getColumnIndex(columnsStatement, "type");
                    int notNullIndex = es2.getColumnIndex(columnsStatement, "notnull");
                    int primaryKeyIndex = es2.getColumnIndex(columnsStatement, "pk");
                    int defaultValueIndex = es2.getColumnIndex(columnsStatement, "dflt_value");
                    LinkedHashMap columnMap = new LinkedHashMap();
                    do {
                        String name = columnsStatement.F(nameIndex);
                        String type = columnsStatement.F(typeIndex);
                        boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                        // SQLite reports pk as 0 for a column outside the primary key and as its
                        // 1-based position otherwise.
                        int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                        // The isNull check keeps a SQL NULL default as Java null rather than
                        // reading it as text.
                        String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.F(defaultValueIndex);
                        columnMap.put(name, new yp4(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                    } while (columnsStatement.U());
                    columns = columnMap;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, e);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, null);
                break columnsRead;
            }
            kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, null);
        }
        i34 foreignKeyStatement = connection.Y("PRAGMA foreign_key_list(`" + tableName + "`)");
        LinkedHashSet foreignKeys;
        try {
            int idIndex = es2.getColumnIndex(foreignKeyStatement, "id");
            int sequenceIndex = es2.getColumnIndex(foreignKeyStatement, "seq");
            int tableIndex = es2.getColumnIndex(foreignKeyStatement, "table");
            int onDeleteIndex = es2.getColumnIndex(foreignKeyStatement, "on_delete");
            int onUpdateIndex = es2.getColumnIndex(foreignKeyStatement, "on_update");
            // r consumes every row, and reset rewinds the statement so the loop below reads the
            // same rows again from the start.
            Iterable references = r(foreignKeyStatement);
            foreignKeyStatement.reset();
            LinkedHashSet keys = new LinkedHashSet();
            while (foreignKeyStatement.U()) {
                // Only the seq 0 row starts a key. For key 0 with from-columns a (seq 0) and b
                // (seq 1), the seq 1 row is skipped, while the seq 0 row collects both a and b
                // from the references.
                if (foreignKeyStatement.getLong(sequenceIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object reference : references) {
                    if (((jn1) reference).X == id) {
                        matching.add(reference);
                    }
                }
                for (jn1 reference : (ArrayList<jn1>) matching) {
                    fromColumns.add(reference.Z);
                    toColumns.add(reference.e0);
                }
                keys.add(new zp4(foreignKeyStatement.F(tableIndex), foreignKeyStatement.F(onDeleteIndex),
                        foreignKeyStatement.F(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = keys;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, null);
        i34 indexStatement = connection.Y("PRAGMA index_list(`" + tableName + "`)");
        LinkedHashSet indices;
        indicesRead: {
            missingColumns: {
                unreadableIndex: {
                    try {
                        int nameIndex = es2.getColumnIndex(indexStatement, "name");
                        int originIndex = es2.getColumnIndex(indexStatement, "origin");
                        int uniqueIndex = es2.getColumnIndex(indexStatement, "unique");
                        // A -1 from es2.getColumnIndex marks a missing column. Then indices is null rather than
                        // partly read.
                        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                            // This jumps to the close at the end of the missingColumns block,
                            // which sets indices to null.
                            break missingColumns;
                        }
                        LinkedHashSet found = new LinkedHashSet();
                        while (indexStatement.U()) {
                            // SQLite marks an index made by CREATE INDEX with origin "c", "u" for
                            // a UNIQUE constraint and "pk" for the primary key; only "c" indices
                            // are read.
                            if (!"c".equals(indexStatement.F(originIndex))) {
                                continue;
                            }
                            // s prepares its own index_xinfo statement on the same connection
                            // while this index_list statement is still open.
                            aq4 index = s(connection, indexStatement.F(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                            if (index == null) {
                                // A single unreadable index discards every index found so far; the
                                // close below then sets indices to null.
                                break unreadableIndex;
                            }
                            found.add(index);
                        }
                        indices = found;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, e);
                        }
                    }
                    kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
                    break indicesRead;
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
                indices = null;
                break indicesRead;
            }
            kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
            indices = null;
        }
        // For a table that does not exist, columns is an empty map and foreignKeys an empty set.
        // indices is null whenever a column was missing or an index could not be read.
        return new bq4(tableName, columns, foreignKeys, indices);
    }

    /** The cached contacts screen icon, built on first use. */
    public static sz1 b;
}
