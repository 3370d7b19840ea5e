package unnamed;

/** Stands in for the image loader's GIF decoder: the source and options ComputeTask kind 10 decodes. */
public final class GifDecodeJob {
    public final DecodeSource source;
    public final DecodeOptions options;

    public GifDecodeJob(DecodeSource source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}
