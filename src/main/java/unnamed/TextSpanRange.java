/*
 * Mutable record of range, selection and line settings. Its constructor takes a defaults bit mask,
 * and each set bit discards the matching argument in favour of a fixed value.
 */
package unnamed;

public final class TextSpanRange {
    public int start;
    public int end;
    public int depth;
    public boolean isReversed;
    public boolean isEnabled;
    public int selectionStart;
    public int selectionEnd;
    public int composingStart;
    public int lineHeight;
    public final int maxLines;
    public int minLines;
    public final boolean singleLine;
    public int scrollOffset;
    public final int gravity;

    public TextSpanRange(int start, int end, int maxLines, int minLines, int gravity, int defaultsMask, boolean singleLine) {
        // A mask of 0x401 with start 5 and minLines 3 gives start 0 and minLines 1. Depth ignores
        // the arguments: it is 2 unless bit 4 forces 0. lineHeight is 45 unless bit 0x100 forces
        // 0, and bit 0x2000 sets gravity to -1.
        int resolvedStart = (defaultsMask & 1) != 0 ? 0 : start;
        int resolvedEnd = (defaultsMask & 2) != 0 ? 0 : end;
        int resolvedDepth = (defaultsMask & 4) != 0 ? 0 : 2;
        int resolvedLineHeight = (defaultsMask & 0x100) != 0 ? 0 : 45;
        int resolvedMaxLines = (defaultsMask & 0x200) != 0 ? 0 : maxLines;
        int resolvedMinLines = (defaultsMask & 0x400) != 0 ? 1 : minLines;
        boolean resolvedSingleLine = (defaultsMask & 0x800) != 0 ? false : singleLine;
        int resolvedGravity = (defaultsMask & 0x2000) != 0 ? -1 : gravity;
        this.start = resolvedStart;
        this.end = resolvedEnd;
        this.depth = resolvedDepth;
        this.isReversed = false;
        this.isEnabled = true;
        this.selectionStart = 0;
        this.selectionEnd = 0;
        this.composingStart = 0;
        this.lineHeight = resolvedLineHeight;
        this.maxLines = resolvedMaxLines;
        this.minLines = resolvedMinLines;
        this.singleLine = resolvedSingleLine;
        this.scrollOffset = 0;
        this.gravity = resolvedGravity;
    }
}
