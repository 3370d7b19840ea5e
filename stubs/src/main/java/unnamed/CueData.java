package unnamed;

import android.text.Layout;

/** Stands in for media3's Cue: one piece of subtitle text and where it goes. */
public final class CueData {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public int writingMode;
}
