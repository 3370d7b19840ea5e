package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for kotlin.text's string helpers under a name some files give them. */
@SuppressWarnings("rawtypes")
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** The index of c at or after start, or -1. */
    public static int indexOfChar(CharSequence text, char c, int start, int defaults) {
        // The defaults mask is ignored here, so start is always used as given, unlike a Kotlin
        // default-argument call, where a set mask bit replaces start with 0.
        return StringsKt.indexOf(text, c, start, false);
    }

    /** The index of other at or after start, or -1. */
    public static int indexOfString(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        // defaults is ignored here too, so start and ignoreCase always apply as passed.
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String X0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** Pads text with leading zeros up to length. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
