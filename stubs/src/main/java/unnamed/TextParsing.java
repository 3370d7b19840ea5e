package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's toLongOrNull under a name some files give it. */
public final class TextParsing {
    private TextParsing() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
