/*
 * Supplies a fresh, empty ArrayList presized to 2 on each get; that capacity is checked as
 * nonnegative once, at construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier
    implements Supplier, Serializable {
    public final int initialCapacity;

    public ArrayListSupplier() {
        Checks.checkNonnegative(2, "expectedValuesPerKey");
        this.initialCapacity = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(this.initialCapacity);
    }
}
