package unnamed;

/** Stands in for kotlin's text helpers under the name some files give them. */
public final class ChatStringsKt {
    private ChatStringsKt() {
    }

    /** Every occurrence of oldValue replaced (kotlin's String.replace). */
    public static String replaceText(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text repeated n times (kotlin's CharSequence.repeat). */
    public static String repeat(int n, CharSequence text) {
        return kotlin.text.StringsKt.repeat(text, n);
    }
}
