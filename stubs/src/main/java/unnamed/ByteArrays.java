package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections' array helpers (ArraysKt) under a name some files give them. */
@SuppressWarnings("rawtypes")
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Copies source[start, end) into destination at destOffset. */
    public static void K(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    /** Copies source[start, end) into destination at destOffset. */
    public static void L(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    /** Copies source[0, end) into destination at destOffset. */
    public static void O(int destOffset, int end, int defaults, int[] source, int[] destination) {
        System.arraycopy(source, 0, destination, destOffset, end);
    }

    /** Copies source[0, end) into destination at destOffset. */
    public static void P(int destOffset, int end, int defaults, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destOffset, end);
    }

    public static Object[] R(Object[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Set o0(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static Object firstOrNull(Object[] array) {
        return array.length == 0 ? null : array[0];
    }

    /** Joins each byte's text, as the transform gives it, with no separator. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append((CharSequence) transform.invoke(b));
        }
        return out.toString();
    }

    public static String toHex(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }
}
