/*
 * Steps from first to last like Kotlin's IntProgressionIterator, but its hasNext flag is the
 * public field Z.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/** Stands in for kotlin.ranges.IntProgressionIterator under its obfuscated name: Z is hasNext. */
public final class s22 extends IntIterator {
    private final int step;
    private final int last;
    private int next;
    public boolean Z;

    public s22(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.Z = step > 0 ? first <= last : first >= last;
        this.next = Z ? first : last;
    }

    @Override
    public boolean hasNext() {
        return Z;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!Z) {
                throw new NoSuchElementException();
            }
            Z = false;
        } else {
            next += step;
        }
        return value;
    }
}
