package unnamed;

/** Stands in for the holder of enums that the build turned into ints: values(n) gives the n kinds, numbered from 1. */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
