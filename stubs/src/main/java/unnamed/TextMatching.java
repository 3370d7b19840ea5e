package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's startsWith under a name some files give it. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
