/*
 * Replays one CoroutineLauncher.Content call with a captured layout scope, content action, style,
 * modifier, enabled flag and body. Each invoke casts its first argument to Composer and forwards
 * the captured values together with the captured changed flags, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambdaWithState extends TaskBase implements SuspendFunction {
    public final int $$changed;
    public final Action $content;
    public final boolean $enabled;
    public final ContextMenuState $layoutScope;
    public final Modifier2 $modifier;
    public final ComposableLambda $body;
    public final DbTransaction $style;

    public ContentLambdaWithState(ContextMenuState contextMenuState, Action action, DbTransaction dbTransaction, Modifier2 modifier, boolean enabled, ComposableLambda composableLambda, int changed) {
        super(2);
        this.$layoutScope = contextMenuState;
        this.$content = action;
        this.$style = dbTransaction;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$body = composableLambda;
        this.$$changed = changed;
    }

    /**
     * The second argument must be a Number: the cast throws ClassCastException otherwise and
     * unboxing null throws NullPointerException, though its value does not affect the call.
     */
    @Override // unnamed.SuspendFunction
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ContextMenuState contextMenuState = this.$layoutScope;
        // Bit 0 of the captured flags is set before conversion, so captured 4 becomes 5.
        int iUpdateChangedFlags = CoroutineTimeouts.updateChangedFlags(this.$$changed | 1);
        Action action = this.$content;
        CoroutineLauncher.Content(contextMenuState, action, this.$style, this.$modifier, this.$enabled, this.$body, (Composer) composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
