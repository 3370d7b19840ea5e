package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Stands in for Room's TableInfo.Column. createdFrom is 1 for an entity's expectation and 2 for what
 * the database reports; default values are only compared when both sides state one.
 */
public final class yp4 {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public yp4(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    /** SQLite's type affinity of the declared type. */
    private String affinity() {
        // A null or empty type gives NUMERIC here; SQLite gives BLOB affinity to a column without
        // a declared type.
        String upper = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof yp4)) {
            return false;
        }
        yp4 column = (yp4) other;
        if (primaryKeyPosition != column.primaryKeyPosition || !name.equals(column.name) || notNull != column.notNull
                || !affinity().equals(column.affinity())) {
            return false;
        }
        // Ignores createdFrom and matches when either default is null, unlike Room, which fails an
        // entity default the database lacks.
        return defaultValue == null || column.defaultValue == null || defaultValue.equals(column.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
