package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps link records by table name and looks them up by id range. */
public final class LinkRepository {
    public final Table database = new Table();

    /** The link tables: records per table name, in the order they were added. */
    public static final class Table {
        private final Map<String, List<LinkRecord>> tables = new LinkedHashMap<>();

        public synchronized void insert(String table, LinkRecord record) {
            tables.computeIfAbsent(table, name -> new ArrayList<>()).add(record);
        }

        /** The records of {@code table} whose id lies between {@code from} and {@code to}, inclusive. */
        public synchronized List<LinkRecord> query(String table, int from, int to) {
            List<LinkRecord> result = new ArrayList<>();
            for (LinkRecord record : tables.getOrDefault(table, new ArrayList<>())) {
                if (record.id >= from && record.id <= to) {
                    result.add(record);
                }
            }
            return result;
        }
    }
}
