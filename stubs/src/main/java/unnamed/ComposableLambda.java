package unnamed;

import java.util.LinkedHashSet;

/**
 * Stands in for Compose's ComposableLambdaImpl: a composable block with a key of its own, run in
 * a restart group so that the block recomposes alone when a state it reads changes. A remembered
 * lambda whose block is replaced recomposes the groups that ran it.
 */
public final class ComposableLambda implements hp1 {
    public final int key;
    public Object block;
    public final boolean tracked;
    private final LinkedHashSet<du3> scopes = new LinkedHashSet<>();

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** rememberComposableLambda: the lambda remembered at this place, given the current block. */
    public static ComposableLambda remember(int key, Object block, ComposeContext composer) {
        Object current = composer.rememberedValue();
        if (current == wm0.a) {
            ComposableLambda lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda lambda = (ComposableLambda) current;
        lambda.update(block);
        return lambda;
    }

    /** Replaces the block; the groups that ran the old one compose again. */
    public void update(Object newBlock) {
        if (newBlock == block) {
            return;
        }
        block = newBlock;
        for (du3 scope : scopes.toArray(new du3[0])) {
            if (scope.disposed) {
                scopes.remove(scope);
            } else {
                scope.invalidate();
            }
        }
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = ((bn0) composerArg).Z(key);
        scopes.add(composer.currentScope());
        int changed = (Integer) changedArg;
        Object result = ((hp1) block).u(composer, changed);
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (nextComposer, ignored) -> u(nextComposer, changed | 1);
        }
        return result;
    }
}
