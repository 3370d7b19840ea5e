package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Stands in for the collections library's immutable collection: no element may be added or
 * removed, and elements can be copied into an array.
 */
public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** This collection as an immutable list. */
    public abstract ReadOnlyList asImmutableList();

    /** Whether this is a view of part of a larger collection. */
    public abstract boolean isPartialView();

    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    public int copyInto(Object[] dst, int offset) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(result, 0);
        return result;
    }

    @Override
    public Object[] toArray(Object[] dst) {
        int size = size();
        if (dst.length < size) {
            dst = (Object[]) Array.newInstance(dst.getClass().getComponentType(), size);
        } else if (dst.length > size) {
            dst[size] = null;
        }
        copyInto(dst, 0);
        return dst;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
