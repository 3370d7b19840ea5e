package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections' array helpers under their obfuscated facade name. */
@SuppressWarnings("rawtypes")
public final class rj {
    private rj() {
    }

    /** The array's non-null elements. */
    public static List V(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** The first two bytes, the checksum part of a digest. */
    public static List k0(byte[] bytes) {
        return ArraysKt.take(bytes, 2);
    }

    public static List m0(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }

    public static String e0(byte[] bytes, Function1 transform) {
        return ByteArrays.joinToString(bytes, transform);
    }

    public static void K(int destOffset, int start, int end, int[] source, int[] destination) {
        ByteArrays.K(destOffset, start, end, source, destination);
    }

    public static void L(int destOffset, int start, int end, Object[] source, Object[] destination) {
        ByteArrays.L(destOffset, start, end, source, destination);
    }
}
