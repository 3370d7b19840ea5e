package unnamed;

/** Stands in for kotlin's text helpers under the name some files give them. */
public final class ChatStringsKt {
    private ChatStringsKt() {
    }

    /** Every occurrence of oldValue replaced (kotlin's String.replace). */
    public static String replaceText(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
