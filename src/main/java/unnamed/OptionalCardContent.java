package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/**
 * Profile-screen card content: the news refresh. It shows the interval the state holds; −5 and +5
 * step it from its current value within 5 to 720 minutes and hand the new value on, and a row asks
 * for the news now. The labels are invented.
 */
public final class OptionalCardContent implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final Action onRefresh;
    private final MutableState interval;
    private final DbTransaction onIntervalChange;

    public OptionalCardContent(sr3 colors, Action onRefresh, Context context, MutableState interval,
            DbTransaction onIntervalChange) {
        this.colors = colors;
        this.onRefresh = onRefresh;
        this.interval = interval;
        this.onIntervalChange = onIntervalChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        TextComposables.text("Обновление новостей: " + interval.getValue() + " мин", null, colors.s, 0L, null, null, null,
                0L, null, null, 0L, 0, true, 1, 1, null, c, 0, 0, 0);
        row("− 5 мин", () -> step(-5), c);
        row("+ 5 мин", () -> step(5), c);
        row("Обновить новости", onRefresh, c);
        return q45.a;
    }

    private Object step(int minutes) {
        int next = RangeFunctions.coerceIn((Integer) interval.getValue() + minutes, 5, 720);
        interval.setValue(next);
        onIntervalChange.invoke(next);
        return q45.a;
    }

    private void row(String label, ro1 onClick, ComposeContext composer) {
        TextComposables.text(label, androidx.compose.foundation.a.f(ly2.X, true, null, onClick, 0), colors.D, 0L, null, null,
                null, 0L, null, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
    }
}
