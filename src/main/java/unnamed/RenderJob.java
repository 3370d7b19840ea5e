/*
 * Captures every argument of a RenderLoop.render call so the call can be replayed later as a
 * two-argument Callback2 with a composer and change flags. invoke ignores the value of the passed
 * flags apart from requiring a Number. It computes new flags with updateChangedFlags(71) and
 * forwards every stored field unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class RenderJob extends TaskBase implements Callback2 {
    public final ExpandListener scope;
    public final CoroutineScopeImpl config;
    public final Action source;
    public final DbTransaction transform;
    public final Modifier2 state;
    public final SheetHost dispatcher;
    public final float threshold;
    public final RenderSpec spec;
    public final long startTime;
    public final long endTime;
    public final float progress;
    public final Callback2 first;
    public final Callback2 second;
    public final ContentLambda options;

    /**
     * The trailing int parameter is not stored anywhere.
     */
    public RenderJob(ExpandListener scope, CoroutineScopeImpl config, Action source, DbTransaction transform, Modifier2 state, SheetHost dispatcher, float threshold, RenderSpec spec, long startTime, long endTime, float progress, Callback2 first, Callback2 second, ContentLambda options, int i) {
        // Passes 2 to TaskBase, matching the two parameters that invoke takes.
        super(2);
        this.scope = scope;
        this.config = config;
        this.source = source;
        this.transform = transform;
        this.state = state;
        this.dispatcher = dispatcher;
        this.threshold = threshold;
        this.spec = spec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.first = first;
        this.second = second;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        ((Number) $changed).intValue();
        int $changed$iv = CoroutineTimeouts.updateChangedFlags(71);
        // The composer argument must be a Composer, or the cast throws ClassCastException before
        // render runs.
        RenderLoop.render(this.scope, this.config, this.source, this.transform, this.state, this.dispatcher, this.threshold, this.spec, this.startTime, this.endTime, this.progress, this.first, this.second, this.options, (Composer) composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
