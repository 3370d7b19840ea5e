package unnamed;

/** Stands in for an outlined string concatenation under a name some files give it. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String appendAndBuild(StringBuilder builder, String text, String last) {
        return builder.append(text).append(last).toString();
    }
}
