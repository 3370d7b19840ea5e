package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Compose's AnnotatedString.Builder: appended text ({@link #text}), and styles and
 * link addresses pushed on a stack that cover what is appended until they are popped.
 */
public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder();
    private final ArrayList<Open> open = new ArrayList<>();
    private final ArrayList<AnnotatedText.Range> spanStyles = new ArrayList<>();
    private final ArrayList<AnnotatedText.Range> annotations = new ArrayList<>();

    /** A pushed style or annotation, until popped. */
    private static final class Open {
        final Object item;
        final int start;
        final String tag;
        final boolean style;
        int end = -1;

        Open(Object item, int start, String tag, boolean style) {
            this.item = item;
            this.start = start;
            this.tag = tag;
            this.style = style;
        }
    }

    public void append(String string) {
        text.append(string);
    }

    /** Appends a text with its styles and annotations, moved to where it lands. */
    public void appendAnnotated(AnnotatedText annotated) {
        int offset = text.length();
        text.append(annotated.text);
        for (AnnotatedText.Range range : annotated.spanStyles) {
            spanStyles.add(new AnnotatedText.Range(range.item, range.start + offset, range.end + offset, range.tag));
        }
        for (AnnotatedText.Range range : annotated.annotations) {
            annotations.add(new AnnotatedText.Range(range.item, range.start + offset, range.end + offset, range.tag));
        }
    }

    /** Starts a style; returns its index on the stack, for {@link #popTo}. */
    public int pushStyle(TextSpanStyle style) {
        open.add(new Open(style, text.length(), "", true));
        return open.size() - 1;
    }

    /** Starts a link to url: a string annotation tagged "link". */
    public int pushUrl(String url) {
        open.add(new Open(url, text.length(), "link", false));
        return open.size() - 1;
    }

    /** Ends the style or annotation pushed last. */
    public void pop() {
        if (open.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        close(open.remove(open.size() - 1));
    }

    /** Ends the style or annotation at index and every one pushed after it. */
    public void popTo(int index) {
        if (index >= open.size()) {
            throw new IllegalStateException(index + " should be less than " + open.size());
        }
        while (open.size() > index) {
            pop();
        }
    }

    private void close(Open item) {
        AnnotatedText.Range range = new AnnotatedText.Range(item.item, item.start, text.length(), item.tag);
        (item.style ? spanStyles : annotations).add(range);
    }

    /** The text so far; styles still open run to its end. */
    public AnnotatedText toAnnotatedString() {
        ArrayList<AnnotatedText.Range> styles = new ArrayList<>(spanStyles);
        ArrayList<AnnotatedText.Range> links = new ArrayList<>(annotations);
        for (Open item : open) {
            (item.style ? styles : links).add(new AnnotatedText.Range(item.item, item.start, text.length(), item.tag));
        }
        return new AnnotatedText(text.toString(), styles, links);
    }
}
