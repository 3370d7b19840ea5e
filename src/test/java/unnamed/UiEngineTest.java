/*
 * Tests the Compose host in ComposeActivity through its node tree. It checks that state writes
 * recompose, clicks and typing reach their handlers, a branch that leaves disposes its effect, a
 * child with unchanged input skips, and an activity result reaches a launcher callback. Each test
 * sets content, acts, then idles Robolectric's main looper so recomposition runs before the
 * assertions. text is a shortcut for the library text call with only the string, modifier and
 * composer given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiEngineTest {
    private static void text(String value, oy2 modifier, bn0 composer) {
        mv4.b(value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    @Test
    public void writingAStateRecomposesTheLabelThatShowsIt() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 minutes = gs2.L(5, e91.D0);
        sr3 colors = new sr3(true, 0L);
        activity.setContent(new ComposableLambda(1, (hp1) (composer, changed) ->
                new MinutesLabel((Integer) minutes.getValue(), false, colors).u(composer, 0), true));
        assertNotNull(activity.getRoot().find("5 \u043c\u0438\u043d"));

        minutes.setValue(150);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getRoot().find("5 \u043c\u0438\u043d"));
        // 150 shows a different label beginning with 2, and the old label is replaced rather than
        // kept beside it, so one child remains.
        assertNotNull(activity.getRoot().find("2 \u0447"));
        assertEquals(1, activity.getRoot().children.size());
    }

    @Test
    public void clickingAFoundNodeRunsItsHandlerAndABranchThatLeavesForgetsItsEffect() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 open = gs2.L(true, e91.D0);
        List<String> events = new ArrayList<>();
        activity.setContent(new ComposableLambda(2, (hp1) (c, changed) -> {
            bn0 composer = (bn0) c;
            if ((Boolean) open.getValue()) {
                // The two branches pass different keys, 10 and 11, and the test expects the effect
                // keyed to panel to stop when the branch switches.
                composer.X(10);
                Effects.disposableEffect(composer, scope -> {
                    events.add("start");
                    // The returned Runnable is the cleanup; it must run, recording stop, when this
                    // branch leaves composition.
                    return (Runnable) () -> events.add("stop");
                }, "panel");
                ro1 close = () -> {
                    open.setValue(false);
                    return q45.a;
                };
                // close is wired into the Close text's modifier, which is how
                // find("Close").click() reaches it.
                text("Close", androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(ly2.X, true, null, close, 0), 4f), composer);
                composer.t();
            } else {
                composer.X(11);
                text("Closed", null, composer);
                composer.t();
            }
            return q45.a;
        }, true));
        // The effect started once, during the first composition.
        assertEquals(List.of("start"), events);

        activity.getRoot().find("Close").click();
        shadowOf(Looper.getMainLooper()).idle();

        // The click's state write switches the branch, so the cleanup ran exactly once and only
        // the Closed text is left.
        assertEquals(List.of("start", "stop"), events);
        assertEquals(1, activity.getRoot().children.size());
        assertEquals("Closed", activity.getRoot().children.get(0).text);
    }

    @Test
    public void typingIntoAFieldFoundByItsLabelGoesThroughItsCallback() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 name = gs2.L("", e91.D0);
        activity.setContent(new ComposableLambda(3, (hp1) (c, changed) -> {
            bn0 composer = (bn0) c;
            to1 onChange = value -> {
                // Input is trimmed before it is stored, so typing " Anna " stores Anna.
                name.setValue(((String) value).trim());
                return q45.a;
            };
            hp1 label = (lc, lchanged) -> {
                text("Name", null, (bn0) lc);
                return q45.a;
            };
            ub3.b((String) name.getValue(), onChange, null, false, null, label, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 0, 0, 0);
            return q45.a;
        }, true));

        activity.getRoot().find("Name").type(" Anna ");
        shadowOf(Looper.getMainLooper()).idle();

        tm0 field = activity.getRoot().children.get(0);
        assertEquals("Anna", field.fieldValue);
        // The field node prints its current value, with the Name label as a child indented two
        // spaces.
        assertEquals("TextField [field: \"Anna\"]\n  Text \"Name\"\n", field.print());
    }

    /**
     * labelRuns counts runs of label's body. mark is state that label reads, so changing it should
     * reach label even when its argument is unchanged.
     */
    private static int labelRuns;
    private static k13 mark;

    /** A composable as the compiler writes it: restart group, changed check, skip. */
    private static void label(String value, bn0 composer, int changed) {
        composer.Z(77);
        // dirty is changed plus 4 when composer.f(value) is true, else plus 2. The first call
        // passes changed 0, giving 2 or 4, while the restart lambda passes changed | 1, giving 3
        // or 5.
        int dirty = changed | (composer.f(value) ? 4 : 2);
        // Skipping needs dirty & 3 to equal exactly 2 as well as composer.E(). A call with bit 1
        // set therefore never skips: 3 & 3 = 3.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            labelRuns++;
            text(value + mark.getValue(), null, composer);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The stored lambda calls label again with the same value and changed | 1, which by
            // the check above forces the body to run.
            scope.d = (next, ignored) -> {
                label(value, (bn0) next, changed | 1);
                return q45.a;
            };
        }
    }

    @Test
    public void aChildWhoseInputIsUnchangedSkipsUnlessAStateItReadsChanged() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        k13 count = gs2.L(0, e91.D0);
        // Static fields outlive a test instance, so they are reset here.
        labelRuns = 0;
        mark = gs2.L("", e91.D0);
        activity.setContent(new ComposableLambda(4, (hp1) (c, changed) -> {
            text("count " + count.getValue(), null, (bn0) c);
            label("fixed", (bn0) c, 0);
            return q45.a;
        }, true));

        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();

        // count changed but label's argument did not, so the parent's recomposition skipped label,
        // and its body ran only at first composition.
        assertEquals(1, labelRuns);
        assertEquals("Node\n  Text \"count 1\"\n  Text \"fixed\"\n", activity.getRoot().print());

        count.setValue(2);
        mark.setValue("!");
        shadowOf(Looper.getMainLooper()).idle();

        // Writing mark brings the second run, and the text becomes fixed!.
        assertEquals(2, labelRuns);
        assertNotNull(activity.getRoot().find("fixed!"));
    }

    @Test
    public void aLauncherHandsTheActivityResultToItsCallback() {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        List<Object> picked = new ArrayList<>();
        fr2[] launcher = new fr2[1];
        activity.setContent(new ComposableLambda(5, (hp1) (c, changed) -> {
            // The launcher is kept in the array so the test can launch it outside composition; its
            // callback records the Uri it is given.
            launcher[0] = u32.T(new g4(1), uri -> {
                picked.add(uri);
                return q45.a;
            }, (bn0) c, 0);
            return q45.a;
        }, true));

        launcher[0].launch("image/*");
        // Robolectric captures the started intent, and receiveResult sends back an OK result whose
        // data is the Uri.
        android.content.Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        android.net.Uri uri = android.net.Uri.parse("content://media/1");
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));

        // The string passed to launch becomes the request's MIME type.
        assertEquals("image/*", request.getType());
        assertEquals(List.of(uri), picked);
    }
}

