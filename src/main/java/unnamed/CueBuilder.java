/*
 * Collects the settings of a WebVTT cue and builds a CueData from them, filling unset fields with
 * defaults that depend on textAlignment. The value -3.4028235E38F marks an unset float and
 * Integer.MIN_VALUE marks an unset int. The final size is clamped to the room left between the
 * anchored position and the edge.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    public CharSequence text;
    public long startTime = 0L;
    public long endTime = 0L;
    /**
     * Alignment codes run from 1 to 5. The default 2 maps to ALIGN_CENTER; 1 and 4 map to
     * ALIGN_NORMAL; 3 and 5 map to ALIGN_OPPOSITE.
     */
    public int textAlignment = 2;
    public float line = -3.4028235E38F;
    public int lineType = 1;
    public int writingMode = 0;
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0F;
    public int lineAnchor = Integer.MIN_VALUE;

    public final CueData build() {
        float position = this.position;
        // An unset position is 0 for alignment 4, 1 for alignment 5 and 0.5 for all other
        // alignments.
        if (position == -3.4028235E38F) {
            switch (this.textAlignment) {
                case 4:
                    position = 0.0F;
                    break;
                case 5:
                    position = 1.0F;
                    break;
                default:
                    position = 0.5F;
                    break;
            }
        }
        int positionAnchor = this.positionAnchor;
        // An unset anchor is 0 for alignments 1 and 4, 2 for alignments 3 and 5, and 1 otherwise.
        if (positionAnchor == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                    positionAnchor = 0;
                    break;
                case 3:
                    positionAnchor = 2;
                    break;
                case 4:
                    positionAnchor = 0;
                    break;
                case 5:
                    positionAnchor = 2;
                    break;
                default:
                    positionAnchor = 1;
                    break;
            }
        }
        CueData cue = new CueData();

        Layout.Alignment alignment;
        switch (this.textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                // An unknown code logs a warning and leaves the alignment null, but the build
                // continues.
                Helpers.warnWithValue(this.textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                alignment = null;
                break;
        }
        cue.textAlignment = alignment;
        float line = this.line;
        int lineType = this.lineType;
        // For lineType 0, a line outside 0 to 1, or an unset line, becomes 1.0; for example, 1.5
        // becomes 1.0. For other line types the value passes through unchanged, including the
        // unset marker.
        if (line != -3.4028235E38F && lineType == 0 && (line < 0.0F || line > 1.0F)) {
            line = 1.0F;
        } else if (line == -3.4028235E38F && lineType == 0) {
            line = 1.0F;
        }
        cue.line = line;
        cue.lineType = lineType;
        cue.writingMode = this.writingMode;
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        float size = this.size;
        // Largest size that still fits between the anchored position and the edge.
        float maxSize = position;
        // Worked example for position 0.3: anchor 0 allows 0.7, anchor 1 allows 0.6 (twice the
        // nearer distance) and anchor 2 allows 0.3.
        switch (positionAnchor) {
            case 0:
                maxSize = 1.0F - position;
                break;
            case 1:
                maxSize = position <= 0.5F ? position * 2.0F : (1.0F - position) * 2.0F;
                break;
            case 2:
                break;
            default:
                // Any anchor other than 0, 1 or 2 is reported, and build returns null instead of a
                // cue.
                Preconditions.reportInvalid(String.valueOf(positionAnchor));
                return null;
        }
        cue.size = Math.min(size, maxSize);
        cue.lineAnchor = this.lineAnchor;
        CharSequence charSequence = this.text;
        // Text is copied only when it has been set.
        if (charSequence != null) {
            cue.text = charSequence;
        }
        return cue;
    }
}
