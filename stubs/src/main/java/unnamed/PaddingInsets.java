package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;

/** Stands in for Compose's PaddingValues(start, top, end, bottom) under a file-given name. */
public final class PaddingInsets {
    public final PaddingValuesImpl values;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.values = new PaddingValuesImpl(start, top, end, bottom);
    }
}
