package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stands in for Room's TableInfo: a table's columns, foreign keys and indices, as an entity expects
 * them or as the database holds them. Null indices (unreadable) match any.
 */
public final class bq4 {
    public final String name;
    public final Map<String, yp4> columns;
    public final Set<zp4> foreignKeys;
    public final Set<aq4> indices;

    public bq4(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof bq4)) {
            return false;
        }
        bq4 table = (bq4) other;
        if (!name.equals(table.name) || !columns.equals(table.columns) || !foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        return indices == null || table.indices == null || indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
