package unnamed;

/** Stands in for Compose's composable-lambda factories under another file-given name. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** rememberComposableLambda under the original build's name (N). */
    public static ComposableLambda N(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /** kotlin.comparisons.compareValues: null sorts first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The I/O library's bounds check of offset and count within an array of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /**
     * The array set's lookup: the slot of key (stored with hash) in set, or the complement of the
     * slot where it belongs. Hashes are sorted; equal hashes sit next to each other.
     */
    public static int I(ArraySet set, Object key, int hash) {
        int count = set.mCount;
        if (count == 0) {
            return -1;
        }
        int low = 0;
        int high = count - 1;
        int index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midHash = set.mHashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (set.mCount != count) {
            throw new java.util.ConcurrentModificationException();
        }
        if (index < 0) {
            return ~low;
        }
        if (java.util.Objects.equals(key, set.mArray[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < count && set.mHashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, set.mArray[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.mHashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, set.mArray[i])) {
                return i;
            }
        }
        return ~end;
    }
}
