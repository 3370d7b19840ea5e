package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's isBlank under a name some files give it. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
