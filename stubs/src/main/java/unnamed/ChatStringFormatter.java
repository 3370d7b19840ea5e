package unnamed;

/** Static helpers of the original build under one name (several callers add theirs). */
public final class ChatStringFormatter {
    private ChatStringFormatter() {
    }

    /** Makes the bundle keys of five fields, as media3's Util.intToStringMaxRadix does one by one. */
    public static void prepareKeys(int a, int b, int c, int d, int e) {
        for (int field : new int[] {a, b, c, d, e}) {
            r65.z(field);
        }
    }

    /** A builder holding the five texts in order (a data class's toString start). */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The node's composite key hash update (d10.v). */
    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** The text prefix, the number, then suffix (Kotlin's string template "prefix$n suffix"). */
    public static String format(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
