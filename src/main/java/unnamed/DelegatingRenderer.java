/*
 * Reports width and height by reading the current source's metrics on every call, and builds
 * Renderers wired to a callback, keeping the most recent one in lastRenderer.
 */
package unnamed;

public final class DelegatingRenderer implements DrawMetrics {
    public Renderer lastRenderer;
    /**
     * Starts as Options.DEFAULT; assigning another source changes the sizes reported by the next
     * getWidth or getHeight call.
     */
    public SizeSource source = Options.DEFAULT;

    public final Renderer createRenderer(DbTransaction callback) {
        Renderer renderer = new Renderer(3, false);
        renderer.callback = callback;
        this.lastRenderer = renderer;
        return renderer;
    }

    @Override
    public final float getWidth() {
        return this.source.getMetrics().getWidth();
    }

    @Override
    public final float getHeight() {
        SizeSource source = this.source;
        return source.getMetrics().getHeight();
    }
}
