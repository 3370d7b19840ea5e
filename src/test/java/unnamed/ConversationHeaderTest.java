package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationHeaderTest {
    private static ComposeActivity compose(boolean grouped, ro1 onClick, ro1 onCall) {
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class).setup().get();
        ro1 none = () -> q45.a;
        ChatItemContent header = new ChatItemContent(false, grouped, new sr3(true, ae3.DEFAULT_ACCENT), onClick, false,
                "wifi", true, onCall, none, null, "Мария", null, "user-7", false, gs2.M(Boolean.FALSE));
        activity.setContent(new ComposableLambda(1, header, true));
        return activity;
    }

    @Test
    public void headerOfAnOnlineContactShowsItsNameAndStatusAndCalls() {
        List<String> events = new ArrayList<>();
        ComposeActivity activity = compose(false, () -> q45.a, () -> {
            events.add("call");
            return q45.a;
        });

        String tree = activity.getRoot().print();
        assertNotNull(tree, activity.getRoot().find("Мария"));
        assertNotNull(tree, activity.getRoot().find("в сети"));
        activity.getRoot().find("Call").click();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("call"), events);
    }

    @Test
    public void groupHeaderOpensItsSettingsOnClick() {
        List<String> events = new ArrayList<>();
        ComposeActivity activity = compose(true, () -> {
            events.add("settings");
            return q45.a;
        }, () -> q45.a);

        assertNotNull(activity.getRoot().print(), activity.getRoot().find("Групповой чат"));
        activity.getRoot().find("Мария").click();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("settings"), events);
    }
}
