package unnamed;

/** Stands in for kotlin's text helpers under the name some files give them. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
