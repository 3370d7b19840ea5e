package unnamed;

import android.content.Context;

/** Stands in for media3's renderer supplier: the context and the track type it makes renderers for. */
public final class RendererSupplier {
    public final Context context;
    public final int trackType;

    public RendererSupplier(Context context, int trackType) {
        this.context = context;
        this.trackType = trackType;
    }
}
