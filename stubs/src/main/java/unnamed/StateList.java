package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The UI engine stand-in's snapshot state list (Compose's mutableStateListOf): reads during
 * composition register the reading scope, changes invalidate the readers.
 */
public class StateList<T> extends AbstractList<T> {
    private final ArrayList<T> items = new ArrayList<>();
    private final LinkedHashSet<du3> readers = new LinkedHashSet<>();

    @Override
    public T get(int index) {
        SnapshotState.recordRead(readers);
        return items.get(index);
    }

    @Override
    public int size() {
        SnapshotState.recordRead(readers);
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        // Changes take effect at once for every reader, whereas Compose's list keeps them inside
        // the writing snapshot until that snapshot is applied.
        T old = items.set(index, element);
        SnapshotState.invalidateReaders(readers);
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        SnapshotState.invalidateReaders(readers);
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        SnapshotState.invalidateReaders(readers);
        return old;
    }

    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Iterator<T> iterator() {
        return (java.util.Iterator<T>) (java.util.Iterator<?>) new StringIterator(this);
    }
}
