/*
 * Composes a label showing a height that a Transition drives over a boolean state, and observes it
 * on Robolectric's paused main looper. Each composition builds the height spring from the
 * transition's current and target states, mapped to 0 or 100. The test advances the looper by 100
 * ms to catch the height midway. It then advances 3 s and expects the height at 100, the
 * transition stopped, and its current state true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    @Test
    public void aTransitionSpringsItsValueThroughFramesToTheNewTargetAndRests() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 open = gs2.L(false, e91.D0);
        // Maps a Float to a one-value vector and back, so the spring can work on vectors.
        TwoWayConverter floats = new TwoWayConverter(v -> new AnimationVector(new float[] {(Float) v}), v -> v.values[0]);
        // A one-element array lets the composable lambda hand the Transition it created out to the
        // test.
        Transition[] transition = new Transition[1];
        activity.setContent(new ComposableLambda(1, (hp1) (c, changed) -> {
            bn0 composer = (bn0) c;
            transition[0] = AnimationHelpers.rememberTransitionState(open.getValue(), "panel", composer, 0, 0);
            // from follows the current state and to follows the target, so after open changes they
            // are 0 and 100 until the transition settles.
            float from = (Boolean) transition[0].transitionState.currentValue() ? 100f : 0f;
            float to = (Boolean) transition[0].targetState.getValue() ? 100f : 0f;
            AnimatedValue height = AnimationHelpers.rememberAnimatedValue(transition[0], from, to, new Dispatcher2(1f, 400f, null), floats, composer, 0);
            mv4.b(Math.round((Float) height.getValue()) + " dp", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return q45.a;
        }, true));
        assertEquals("0 dp", activity.getRoot().children.get(0).text);

        open.setValue(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int midway = Integer.parseInt(activity.getRoot().children.get(0).text.replace(" dp", ""));
        // A rounded height strictly between 0 and 100 shows the value moving through frames rather
        // than jumping.
        assertTrue(midway > 0 && midway < 100);
        assertTrue(transition[0].isRunning());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("100 dp", activity.getRoot().children.get(0).text);
        assertFalse(transition[0].isRunning());
        assertEquals(Boolean.TRUE, transition[0].transitionState.currentValue());
    }
}
