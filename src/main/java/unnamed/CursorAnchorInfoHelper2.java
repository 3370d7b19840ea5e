/*
 * Feeds line bounds from a laid-out text into a CursorAnchorInfo.Builder, one line at a time. It
 * returns the same builder so that calls can be chained.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper2 {
    // Adds the bounds of every line between the rectangle's top and bottom.
    public static final CursorAnchorInfo.Builder addTextLines(CursorAnchorInfo.Builder builder, ValueHolder4 layout, ChatRect rect) {
        // An empty rectangle adds nothing, and the builder comes back unchanged.
        if (rect.isEmpty()) {
            return builder;
        }
        MultiLineText paragraphs = layout.paragraphs;
        int line = paragraphs.lineAt(rect.top);
        int lastLine = paragraphs.lineAt(rect.bottom);
        if (line <= lastLine) {
            while (true) {
                // Horizontal edges come from layout.lineLeft and layout.lineRight. Vertical edges
                // come from paragraphs.lineTop and paragraphs.lineBottom.
                CursorInfoCompat.addLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line));
                if (line == lastLine) {
                    break;
                }
                line++;
            }
        }
        return builder;
    }
}
