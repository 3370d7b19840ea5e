/*
 * Orders values by closeness to target. Mode 0 compares Integers, and any other mode compares Size
 * objects by SizeExtractor.measure.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
    public final int mode;
    public final int target;

    public SizeComparator(int target, int kind) {
        mode = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = mode;
        int target = this.target;
        switch (kind) {
            case 0:
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                // Ties in distance go to the smaller value, and signum keeps the result in -1..1;
                // with target 30, 28 sorts before 32.
                int distanceDiff = Math.abs(first.intValue() - target) - Math.abs(second.intValue() - target);
                return (int) (distanceDiff == 0 ? Math.signum(first.intValue() - second.intValue()) : Math.signum(distanceDiff));
            default:
                Size size = (Size) obj;
                Size otherSize = (Size) obj2;
                // Returns the plain difference of distances with no tie-break, so equal distances
                // compare as 0.
                return Math.abs(SizeExtractor.measure(size) - target) - Math.abs(SizeExtractor.measure(otherSize) - target);
        }
    }
}
