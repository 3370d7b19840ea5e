/*
 * Maps each gc2 item's c value to an lt1 record built from the item's position, the running sum of
 * the earlier items' d counts, and its own d count. updateItemSize later changes one record's
 * count and shifts the b value of the records at or after it by the difference, so the map never
 * has to be rebuilt.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemPositionTracker {
    public final int startIndex;
    public final o03 indexMap;
    public final ArrayList sizes;
    public int offset;
    public final ArrayList items;
    public final LazyValue2 lazyLookup;

    public ItemPositionTracker(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            ResultUtils.z("Invalid start index");
            throw null;
        }
        this.sizes = new ArrayList();
        o03 index = new o03();
        int size = items.size();
        int sizeSum = 0;
        // For counts 2, 3 and 4, the running sums passed to lt1 are 0, 2 and 5.
        for (int position = 0; position < size; position++) {
            gc2 info = (gc2) this.items.get(position);
            int key = info.c;
            int count = info.d;
            index.h(key, new lt1(position, sizeSum, count));
            sizeSum += count;
        }
        this.indexMap = index;
        w92 factory = new w92(this, 19);
        this.lazyLookup = new LazyValue2(factory);
    }

    public final boolean updateItemSize(int key, int newCount) {
        o03 map = this.indexMap;
        lt1 info = (lt1) map.e(key);
        // An unknown key changes nothing and reports false; a known key reports true even when no
        // other record moves.
        if (info == null) {
            return false;
        }
        int position = info.b;
        int oldCount = info.c;
        info.c = newCount;
        int delta = newCount - oldCount;
        if (delta == 0) {
            return true;
        }
        Object[] values = map.c;
        long[] metadata = map.a;

        // Walk the map's control bytes and shift every occupied entry that lies after the changed one.
        int last = metadata.length - 2;
        if (last >= 0) {
            for (int group = 0; group <= last; group++) {
                long word = metadata[group];
                if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last word is scanned for only seven slots. With last = 1, group 0 gives
                    // 8 - 0 = 8 and group 1 gives 8 - 1 = 7, and the return below then ends the
                    // walk.
                    int slots = 8 - ((~(group - last)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            lt1 other = (lt1) values[(group << 3) + slot];
                            int otherPosition = other.b;
                            // With delta 2, a record whose b is 5 moves to 7. The changed record
                            // itself is excluded, and a shift that would make b negative is not
                            // applied.
                            if (otherPosition >= position && other != info && (otherPosition = otherPosition + delta) >= 0) {
                                other.b = otherPosition;
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }
        return true;
    }
}
