package unnamed;

/**
 * Stands in for the string concatenations and small helpers the compiler outlined, under a name
 * some files give them.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String buildMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }

    /** The number between two markers. */
    public static String format(int value, String before, String after) {
        return before + value + after;
    }

    public static StringBuilder builder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String append(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String appendTextAndClose(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String p(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String finish(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendValue(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** The ordinal of an enum value the compiler stored as ordinal + 1. */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The ordinal of an enum value the compiler stored as ordinal + 1. */
    public static int y(int value) {
        return value - 1;
    }

    /** The outlined arithmetic (x * a + b) * c, as FloatOps.affine. */
    public static float d(int x, float a, float b, float c) {
        return FloatOps.affine(x, a, b, c);
    }

    /** The node's composite key hash update (d10.v). */
    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** The node's composite key hash update (d10.v), under another name. */
    public static void applyCompositeKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** The node's composite key hash update (d10.v), under another name. */
    public static void updateKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }
}
