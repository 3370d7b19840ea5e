package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for kotlin.text's string helpers under their obfuscated facade name. */
@SuppressWarnings("rawtypes")
public final class hl4 {
    private hl4() {
    }

    public static boolean F0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence Z0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String X0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** Pads text with leading zeros up to length. */
    public static String K0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String M0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List Q0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The part after the first delimiter, or missing when there is none. */
    public static String R0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String V0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean u0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean v0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean w0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static Character z0(CharSequence text) {
        return text.length() == 0 ? null : text.charAt(0);
    }

    public static int D0(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    public static int E0(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    /** Whether length characters of a from aOffset match those of b from bOffset. */
    public static boolean L0(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.equals(a.charAt(aOffset + i), b.charAt(bOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }
}
