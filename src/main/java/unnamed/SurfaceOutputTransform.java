package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Wraps an input {@link Surface} into a {@link SurfaceOutputImpl} and links it to the
 * {@link SurfaceRequest} as its consumer.
 */
public final class SurfaceOutputTransform implements SurfaceFunction {

    public final SurfaceProcessorNode node;
    public final SurfaceRequest request;
    public final int imageFormat;
    public final Executor2 forwardExecutor;
    public final Executor2 errorExecutor;

    public SurfaceOutputTransform(SurfaceProcessorNode node, SurfaceRequest request, int imageFormat, Executor2 forwardExecutor, Executor2 errorExecutor) {
        this.node = node;
        this.request = request;
        this.imageFormat = imageFormat;
        this.forwardExecutor = forwardExecutor;
        this.errorExecutor = errorExecutor;
    }

    @Override
    public final FutureLike apply(Object surface) {
        return transformSurface(node, request, imageFormat, forwardExecutor, errorExecutor, (Surface) surface);
    }

    /**
     * Failures come back as a failed future rather than an exception, so a closed request never
     * throws from here. In that case no output is built and nothing is linked.
     */
    private static FutureLike transformSurface(
            SurfaceProcessorNode outputNode,
            SurfaceRequest request,
            int imageFormat,
            Executor2 forwardExecutor,
            Executor2 errorExecutor,
            Surface surface) {
        // Fail right away if the request can no longer be used.
        try {
            request.checkNotClosed();
        } catch (ErrorWithInfo e) {
            return new FailedFuture(e, 1);
        }

        // Create SurfaceOutputImpl.
        Size resolution = outputNode.streamSpec.resolution;
        SurfaceOutputImpl surfaceOutput = new SurfaceOutputImpl(
                surface, imageFormat, resolution, forwardExecutor, errorExecutor);

        // Forward request completion
        SurfaceRequestCallback callback = new SurfaceRequestCallback(request, 1);
        InlineExecutor directExecutor = InlineExecutor.getDefaultInstance();
        // When the output's close future completes, the callback runs inline on the completing
        // thread and forwards completion to the request.
        surfaceOutput.closeFuture.delegate.addListener(callback, directExecutor);

        // Link the output as the request's only consumer.
        Checks.checkState("Consumer can only be linked once.", request.consumer == null);
        // This assignment must follow the state check above, so that linking twice fails instead
        // of replacing the first consumer.
        request.consumer = surfaceOutput;

        return Futures.immediateFuture(surfaceOutput);
    }
}
