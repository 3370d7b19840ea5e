/*
 * Text with unmodifiable lists of style and annotation ranges; unlike Compose's AnnotatedString,
 * it keeps no paragraph styles.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for Compose's AnnotatedString: a text with styled ranges and tagged string annotations
 * (a link's address under the tag "link").
 */
public final class AnnotatedText implements CharSequence {
    /** A value that covers the characters from start up to end. */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;
        public final String tag;

        public Range(Object item, int start, int end, String tag) {
            this.item = item;
            this.start = start;
            this.end = end;
            this.tag = tag;
        }

        @Override
        public String toString() {
            return "Range(" + item + ", " + start + ", " + end + (tag.isEmpty() ? "" : ", " + tag) + ")";
        }
    }

    public final String text;
    public final List<Range> spanStyles;
    public final List<Range> annotations;

    public AnnotatedText(String text, List<Range> spanStyles, List<Range> annotations) {
        this.text = text;
        this.spanStyles = Collections.unmodifiableList(spanStyles);
        this.annotations = Collections.unmodifiableList(annotations);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && text.equals(((AnnotatedText) other).text)
                && spanStyles.equals(((AnnotatedText) other).spanStyles)
                && annotations.equals(((AnnotatedText) other).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
