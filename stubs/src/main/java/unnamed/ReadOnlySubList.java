package unnamed;

/** Stands in for the collections library's view of length elements of an immutable list from offset on. */
public final class ReadOnlySubList extends ReadOnlyList {
    public final ReadOnlyList parent;
    public final int offset;
    public final int length;

    public ReadOnlySubList(ReadOnlyList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + length + ")");
        }
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
