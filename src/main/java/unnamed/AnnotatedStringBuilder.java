/*
 * Builds text through Appendable while keeping its styles, an optional change listener and a
 * selection range in step with every edit. Each append or replace first calls adjustSpans with
 * offsets measured before the buffer changes, then writes into the TextBuffer. The selection is
 * one long read through TextRange.start and TextRange.end and rebuilt with TextRanges.create.
 */
package unnamed;

public final class AnnotatedStringBuilder implements Appendable {
    public final TextBuffer buffer;
    public final TextListener listener;
    public StyleList styles;
    public long selection;

    public AnnotatedStringBuilder(final TextSource source, StyleList styles, TextListener listener, final int flags) {
        // Flag bit 2 discards the passed styles and bit 8 discards the listener, so flags 10 drop
        // both.
        if ((flags & 2) != 0) {
            styles = null;
        }
        final TextListener textListener = (flags & 8) != 0 ? null : listener;
        this.listener = textListener;
        this.buffer = new TextBuffer(source);
        this.styles = styles != null ? new StyleList(styles) : null;
        this.selection = source.selection;
    }

    /**
     * Styles are created lazily, so a builder made without styles gets an empty list on its first
     * edit.
     */
    public final StyleList getOrCreateStyles() {
        StyleList list = styles;
        if (list == null) {
            list = new StyleList((StyleList) null);
            styles = list;
        }
        return list;
    }

    @Override
    public final Appendable append(final CharSequence value) {
        if (value != null) {
            final TextBuffer buffer = this.buffer;
            adjustSpans(buffer.length(), buffer.length(), value.length());
            buffer.replace(buffer.length(), value, buffer.length(), value.length());
        }
        return this;
    }

    // Notifies the styles and listener of a replacement and shifts the selection accordingly.
    public final void adjustSpans(final int startIndex, final int endIndex, final int shift) {
        this.getOrCreateStyles().adjust(startIndex, endIndex, shift);
        final TextListener listener = this.listener;
        if (listener != null) {
            listener.onChanged(startIndex, endIndex, shift);
        }
        final int min = Math.min(startIndex, endIndex);
        final int max = Math.max(startIndex, endIndex);
        int start = TextRange.start(selection);
        final int end = TextRange.end(selection);
        if (end < min) {
            return;
        }
        int diff;
        int newEnd;
        // Selection covers the edited range: its end moves by the length change and its start
        // moves only when collapsed, so cursor (5,5) with 3 chars inserted at 5 becomes (8,8).
        if (start <= min && max <= end) {
            diff = shift - (max - min);
            if (start == end) {
                start += diff;
            }
            newEnd = end + diff;
        } else if (start > min && end < max) {
            start = min + shift;
            newEnd = start;
        } else if (start < max) {
            if (min < start) {
                start = min + shift;
                newEnd = shift - (max - min) + end;
            } else {
                newEnd = min;
            }
        } else {
            diff = shift - (max - min);
            start += diff;
            newEnd = end + diff;
        }
        this.selection = TextRanges.create(start, newEnd);
    }

    public final void replace(final int end, final CharSequence text) {
        final int length = text.length();
        // Replaces the prefix [0, end) with text; a negative end goes to ArgumentChecks.fail
        // instead of editing.
        if (end >= 0) {
            if (length >= 0) {
                this.adjustSpans(0, end, length);
                this.buffer.replace(0, text, end, length);
                return;
            }
            ArgumentChecks.fail(ErrorMessages.withValue(length, "Expected textStart=0 <= textEnd="));
            return;
        }
        ArgumentChecks.fail(ErrorMessages.withValue(end, "Expected start=0 <= end="));
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }

    @Override
    public final Appendable append(final char c) {
        final TextBuffer buffer = this.buffer;
        this.adjustSpans(buffer.length(), buffer.length(), 1);
        TextBuffer.replaceRange(buffer, buffer.length(), buffer.length(), String.valueOf(c));
        return this;
    }

    @Override
    public final Appendable append(final CharSequence value, final int startIndex, final int endIndex) {
        if (value != null) {
            final TextBuffer buffer = this.buffer;
            this.adjustSpans(buffer.length(), buffer.length(), endIndex - startIndex);
            TextBuffer.replaceRange(buffer, buffer.length(), buffer.length(), value.subSequence(startIndex, endIndex));
        }
        return this;
    }
}
