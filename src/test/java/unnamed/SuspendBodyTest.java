/*
 * Checks that a ChainSuspendLambda run through async on the default dispatcher completes its
 * Deferred with the value of the suspend source it wraps, or with the failure from it. The source
 * switches to the IO dispatcher with withContext, so the body truly suspends and resumes on
 * another thread. runBlocking then awaits the Deferred. The ten-second timeout turns a lost
 * resumption into a test failure instead of a hang.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendBodyTest {
    @Test(timeout = 10000)
    public void aSuspendBodyOnADispatcherResumesWithTheAwaitedValue() throws Exception {
        // The awaited call answers later from the IO dispatcher, so the body suspends first.
        uk0 source = continuation -> BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> "answer", continuation);
        ChainSuspendLambda body = new ChainSuspendLambda(source, null, 0);

        Deferred<?> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, body);

        // await yields the body's result, so the source's answer must arrive unchanged.
        assertEquals("answer", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> result.await(continuation)));
    }

    @Test(timeout = 10000)
    public void aFailureAfterTheSuspensionReachesTheAwaitingCaller() throws Exception {
        IllegalStateException failure = new IllegalStateException("lost");
        uk0 source = continuation -> BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> {
            throw failure;
        }, continuation);
        ChainSuspendLambda body = new ChainSuspendLambda(source, null, 0);

        Deferred<?> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, body);

        try {
            // await rethrows the Deferred's failure, and the catch checks that its message
            // survived.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> result.await(continuation));
            fail("await returned");
        } catch (IllegalStateException e) {
            assertEquals("lost", e.getMessage());
        }
    }
}
