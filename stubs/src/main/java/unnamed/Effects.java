package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The UI engine stand-in's effects (Compose's LaunchedEffect, DisposableEffect, SideEffect). A
 * launched effect runs its suspend block on the main dispatcher once it is remembered and is
 * cancelled when it leaves the composition or its keys change; a disposable effect runs its
 * block when remembered and disposes what the block returned when it leaves.
 */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(keys, block): block is a suspend (CoroutineScope) -> Unit. */
    public static void launchedEffect(bn0 composer, Object block, Object... keys) {
        remember(composer, keys, () -> new Launched((Function2) block));
    }

    /** DisposableEffect(keys, effect): effect takes the scope and returns what disposes it. */
    public static void disposableEffect(bn0 composer, Function1 effect, Object... keys) {
        remember(composer, keys, () -> new Disposable(effect));
    }

    /** SideEffect(effect): runs after the pass that composed it is applied. */
    public static void sideEffect(bn0 composer, Runnable effect) {
        composer.sideEffects.add(effect);
    }

    private static void remember(bn0 composer, Object[] keys, java.util.function.Supplier<RememberObserver> create) {
        composer.X(-1371986847);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.f(key);
        }
        Object current = composer.N();
        if (changed || current == wm0.a) {
            composer.h0(create.get());
        }
        composer.t();
    }

    /** A running launched effect. */
    static final class Launched implements RememberObserver {
        private final Function2 block;
        private Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A disposable effect; the block's result is disposed when the effect leaves. */
    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private Object result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            if (result instanceof Disposable2) {
                ((Disposable2) result).dispose();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
