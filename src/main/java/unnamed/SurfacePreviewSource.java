/*
 * Preview source backed either by a Surface (sourceKind 0) or by a PreviewHolder (sourceKind 1).
 * getFuture returns an already-completed future for a Surface and the holder's own future
 * otherwise.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfacePreviewSource extends ErrorInfo {
    public final int sourceKind;
    public final Object source;

    public SurfacePreviewSource(Surface surface) {
        // Uses the default size from ErrorInfo with 0 as the second value.
        super(ErrorInfo.DEFAULT_SIZE, 0);
        this.sourceKind = 0;
        this.source = surface;
    }

    public SurfacePreviewSource(Surface surface, Size size, int i) {
        super(size, i);
        this.sourceKind = 0;
        this.source = surface;
    }

    public SurfacePreviewSource(PreviewHolder previewHolder, Size size) {
        super(size, 34);
        this.sourceKind = 1;
        this.source = previewHolder;
    }

    @Override
    public final FutureLike getFuture() {
        switch (this.sourceKind) {
            case 0:
                return Futures.immediateFuture((Surface) this.source);
            default:
                return ((PreviewHolder) this.source).future;
        }
    }
}
