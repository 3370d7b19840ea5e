package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's startsWith and replace under their obfuscated facade name. */
public final class ol4 {
    private ol4() {
    }

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String p0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
