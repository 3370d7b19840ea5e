package unnamed;

import java.util.List;
import java.util.Objects;

/** Stands in for Room's TableInfo.Index. Generated names (index_ prefix) only need the prefix to match. */
public final class aq4 {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public aq4(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // Orders are kept as given, while Room turns an empty orders list into ASC for each
        // column, so here empty and all-ASC orders differ.
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof aq4)) {
            return false;
        }
        aq4 index = (aq4) other;
        if (unique != index.unique || !columns.equals(index.columns) || !orders.equals(index.orders)) {
            return false;
        }
        return name.startsWith("index_") ? index.name.startsWith("index_") : name.equals(index.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
