package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiEngineTest {
    @Test
    public void writingAStateRecomposesTheTextThatReadsIt() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 minutes = gs2.L(5, e91.D0);
        activity.setContent(new ComposableLambda(1, (hp1) (composer, changed) -> {
            mv4.b(minutes.getValue() + " min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (bn0) composer, 0, 0, 0);
            return q45.a;
        }, true));
        assertNotNull(activity.getRoot().find("5 min"));

        minutes.setValue(90);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getRoot().find("5 min"));
        assertNotNull(activity.getRoot().find("90 min"));
        assertEquals(1, activity.getRoot().children.size());
    }
}
