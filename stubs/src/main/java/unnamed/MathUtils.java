package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for merged library statics under one name; here kotlin's mapOf over pairs. */
public final class MathUtils {
    private MathUtils() {
    }

    /** An insertion-ordered map of the pairs (kotlin's mapOf). */
    public static Map mapOf(ChatPairResult... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (ChatPairResult pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map G(ChatPairResult... pairs) {
        return mapOf(pairs);
    }

    /** value kept within min..max (kotlin's coerceIn for floats). */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** A hash map capacity that holds expectedSize entries without growing (kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** Two ints in one long: first in the high half, second in the low half. */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** Checks that the first length elements of array are not null. */
    public static Object[] checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** TextRange(start, end), packed. */
    public static long textRange(int start, int end) {
        return TextRanges.create(start, end);
    }

    /** TextRange(start, end), packed. */
    public static long pack(int start, int end) {
        return TextRanges.create(start, end);
    }

    /** Rounds up to an int. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    /** Compose's verticalScroll (see Scrolling). */
    public static Modifier2 verticalScroll(oy2 modifier, SnapshotIntState state) {
        return Scrolling.verticalScroll(modifier, state);
    }

    /** Compose's rememberScrollState (see Scrolling). */
    public static SnapshotIntState rememberScrollState(ComposeContext composer) {
        return Scrolling.rememberScrollState((Composer) composer);
    }
}
