package unnamed;

/**
 * Stands in for Compose's ComposableLambdaImpl: a composable block with a key of its own, run in
 * a restart group so that the block recomposes alone when a state it reads changes.
 */
public final class ComposableLambda implements hp1 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = ((bn0) composerArg).Z(key);
        int changed = (Integer) changedArg;
        Object result = ((hp1) block).u(composer, changed);
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (nextComposer, ignored) -> u(nextComposer, changed | 1);
        }
        return result;
    }
}
