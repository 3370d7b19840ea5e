/*
 * Combines two Modifier2 values into one that holds only when both do; test short-circuits, so the
 * second test runs only when the first returns true. foldIn threads an accumulator through first
 * and then second. toString folds from an empty string with Constants.INSTANCE and wraps the
 * result in square brackets.
 */
package unnamed;

public final class AndFilter implements Modifier2 {
    public final Modifier2 first;
    public final Modifier2 second;

    public AndFilter(Modifier2 modifier2, Modifier2 modifier22) {
        this.first = modifier2;
        this.second = modifier22;
    }

    @Override // unnamed.Modifier2
    public final boolean test(DbTransaction constants) {
        return this.first.test(constants) && this.second.test(constants);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndFilter) {
            AndFilter andFilter = (AndFilter) obj;
            if (this.first.equals(andFilter.first) && Checks.areEqual(this.second, andFilter.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override // unnamed.Modifier2
    public final Object foldIn(Object obj, SuspendFunction suspendFunction) {
        // Order matters: the value returned by first's fold is the seed for second's fold.
        return this.second.foldIn(this.first.foldIn(obj, suspendFunction), suspendFunction);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.append(new StringBuilder("["), (String) foldIn("", Constants.INSTANCE), ']');
    }
}
