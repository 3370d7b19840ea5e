package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for kotlin MapBuilder's iterators: kind 0 walks the entries, 1 the keys, 2 the values. */
public final class gr2 extends MapIteratorBase implements Iterator {
    public final int kind;

    public gr2(jr2 map, int kind) {
        super(kind);
        this.kind = kind;
        this.map = map;
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        skipEmptySlots();
    }

    @Override
    public Object next() {
        checkForComodification();
        jr2 builder = (jr2) map;
        if (index >= builder.size) {
            throw new NoSuchElementException();
        }
        lastReturned = index++;
        skipEmptySlots();
        switch (kind) {
            case 0:
                return new MapEntryView(builder, lastReturned);
            case 1:
                return builder.keyArray[lastReturned];
            default:
                // A null value array gives null here, whereas kotlin's MapBuilder reads it with !!
                // and throws.
                return builder.valueArray == null ? null : builder.valueArray[lastReturned];
        }
    }
}
