/*
 * A window over a SourceList that maps each index to offset plus index in the source. Its size is
 * fixed at construction after the range check, and nested sublists point at the original source
 * with offsets added, so views never stack.
 */
package unnamed;

import java.util.List;

public final class SubListView
    extends AbstractListBase {
    public final SourceList source;
    public final int offset;
    public final int size;

    public SubListView(SourceList list, int fromIndex, int toIndex) {
        super(0);
        this.source = list;
        this.offset = fromIndex;
        NameFormatter.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        NameFormatter.checkIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        NameFormatter.checkRange(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Offsets compose: a view at offset 2 asked for subList(1, 3) yields a view over source
        // indices 3 up to 5.
        return new SubListView(this.source, fromIndex + start, start + toIndex);
    }
}
