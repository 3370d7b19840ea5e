package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's trim under a name some files give it. */
public final class TextFunctions {
    private TextFunctions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
