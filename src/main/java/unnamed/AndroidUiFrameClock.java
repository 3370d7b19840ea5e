/*
 * A single shared coroutine context element that suspends a caller until the next display frame.
 * The class initializer fetches a Choreographer by blocking on the immediate main dispatcher, so
 * the first use of the class waits for that main-context call. awaitFrame wraps the caller's
 * continuation in a cancellable one, posts a frame callback that carries onFrame, and registers a
 * cancellation handler built from that same callback. plus, get and minusKey delegate to
 * ListFactory helpers for context composition.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AndroidUiFrameClock implements ChatRetryOptions {

    public static final AndroidUiFrameClock INSTANCE = new AndroidUiFrameClock();
    public static final Choreographer choreographer;

    static {
        CoroutineContext defaultContext = IoScope.defaultContext;
        // Obtains the main thread's Choreographer by running on the main context
        choreographer = (Choreographer)CoroutineLauncher.runBlocking(MainContexts.main.immediate, new FrameClockContinuation(2, null, 1));
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ListFactory.combine(this, context);
    }

    @Override
    public final ContextElement get(CoroutineContext.Key key) {
        return ListFactory.findElement(this, key);
    }

    @Override
    public final Object awaitFrame(Continuation continuation, DbTransaction onFrame) {
        // The continuation is intercepted before wrapping, so resumption goes through the caller's
        // dispatcher.
        ChatCancellableContinuation cancellable = new ChatCancellableContinuation(1, ChatMediaUtilsKt.interceptContinuation(continuation));
        cancellable.initCancellability();
        FrameCallbackAdapter callback = new FrameCallbackAdapter(cancellable, onFrame);
        Choreographer frameSource = choreographer;
        frameSource.postFrameCallback(callback);
        // The cancellation handler gets the same callback object that was posted, so a cancelled
        // wait can act on that exact frame callback.
        cancellable.invokeOnCancellation(new CallbackLambda(callback, 22));
        return cancellable.getResult();
    }

    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        // This is a single-element context, so fold applies the operation exactly once, to the
        // initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ListFactory.removeKey(this, key);
    }
}
