package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose's ComposableLambdaImpl: a composable block with a key of its own, run in
 * a restart group so that the block recomposes alone when a state it reads changes. It takes no,
 * one or two parameters before the composer and the changed flags. A remembered lambda whose
 * block is replaced recomposes the groups that ran it.
 */
public final class ComposableLambda implements ol0, ComposeFunction3, ComposableFunction4 {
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
    public Object u(Object composer, Object changed) {
        return run(composer, (Integer) changed);
    }

    @Override
    public Object r(Object p1, Object composer, Object changed) {
        return run(composer, (Integer) changed, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, (Integer) changed, p1, p2);
    }

    private Object run(Object composerArg, int changed, Object... params) {
        bn0 composer = ((bn0) composerArg).Z(key);
        scopes.add(composer.currentScope());
        Object result;
        switch (params.length) {
            case 0:
                result = ((Function2) block).invoke(composer, changed);
                break;
            case 1:
                result = ((Function3) block).invoke(params[0], composer, changed);
                break;
            default:
                result = ((Function4) block).invoke(params[0], params[1], composer, changed);
                break;
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (next, ignored) -> run(next, changed | 1, params);
        }
        return result;
    }
}
