package unnamed;

/** Stands in for the string concatenations the compiler outlined, under a name some files give them. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String withClass(Class<?> cls, String prefix) {
        return prefix + cls;
    }

    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
