/*
 * Finds a result column's index by name in a statement and holds two small Compose helpers.
 * getColumnIndexOrThrow relies on getColumnIndex, which tries three matches in turn: the exact
 * name, the name in backticks, and on API 25 or lower a name ending in ".name" or ".name`". The
 * first column that matches in a pass wins. When nothing matches, getColumnIndex gives -1 and the
 * throwing variant reports the name with every available column name.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

/**
 * Room's statement column lookups (SQLiteStatementUtil), which R8 merged into this class with
 * Compose's mutableLongStateOf (x); the lookups' bodies were moved here from AppUtils.
 */
public final class es2 {
    private es2() {
    }

    public static final int getColumnIndex(i34 statement, String name) {
        int columnCount = statement.getColumnCount();
        int i = 0;
        while (true) {
            if (i >= columnCount) {
                i = -1;
                break;
            }
            if (name.equals(statement.getColumnName(i))) {
                break;
            }
            i++;
        }
        // -1 means no match, so any index 0 or above returns at once and an exact match outranks
        // the backtick-quoted form.
        if (i >= 0) {
            return i;
        }
        String quoted = "`" + name + "`";
        int columnCount2 = statement.getColumnCount();
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount2) {
                i2 = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        // Older SQLite versions may report qualified column names such as "table.column".
        if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
            int columnCount3 = statement.getColumnCount();
            String suffix = ".".concat(name);
            String quotedSuffix = "." + name + "`";
            for (int i3 = 0; i3 < columnCount3; i3++) {
                String columnName = statement.getColumnName(i3);
                // The length check needs at least a dot and one more character before the name:
                // for "id", "m.id" (length 4) passes, while ".id" (length 3) does not.
                if (columnName.length() >= name.length() + 2 && (StringOps.endsWith(columnName, suffix, false)
                        || columnName.charAt(0) == '`' && StringOps.endsWith(columnName, quotedSuffix, false))) {
                    return i3;
                }
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(i34 statement, String name) {
        int columnIndex = getColumnIndex(statement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        // The names are gathered only on failure, in column order, for the error message.
        ArrayList columnNames = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(statement.getColumnName(i));
        }
        Preconditions.throwWithMessage("Column '", name, "' does not exist. Available columns: [", ListUtils.joinToString(columnNames, null, null, null, null, 63), 93);
        return 0;
    }

    /** Compose's shadow(elevation, shape, ambientColor, spotColor): nothing is drawn here, so the modifier is kept. */
    public static Modifier2 B(oy2 modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return (Modifier2) modifier;
    }

    /** Compose's mutableLongStateOf. */
    public static pe3 x(long value) {
        return new pe3(value);
    }
}
