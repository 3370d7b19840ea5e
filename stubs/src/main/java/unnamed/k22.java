package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for merged Compose statics; here F: Material's Clear icon, g0 rememberInfiniteTransition
 * and s its animateFloat, i LazyColumn, H the current compound key hash.
 */
public final class k22 {
    private static final sz1 CLEAR = new sz1("Clear");

    /** The cached arrow icon, built on first use. */
    public static sz1 w;

    private k22() {
    }

    public static sz1 F() {
        return CLEAR;
    }

    /** rememberInfiniteTransition(label). */
    public static e12 g0(String label, bn0 composer, int changed) {
        Object transition = composer.N();
        if (transition == wm0.a) {
            transition = new e12();
            composer.h0(transition);
        }
        return (e12) transition;
    }

    /** InfiniteTransition.animateFloat: the value's state, resting at its initial value (see c12). */
    public static c12 s(e12 transition, float initialValue, float targetValue, Object spec, String label, bn0 composer,
            int changed, int defaults) {
        Object animation = composer.N();
        if (animation == wm0.a) {
            animation = new c12(initialValue);
            composer.h0(animation);
        }
        return (c12) animation;
    }

    /** currentCompositeKeyHash. */
    public static int H(bn0 composer) {
        return composer.P;
    }

    /**
     * LazyColumn: runs the content on a scope that keeps its items, then composes every item in a
     * column node (nothing is measured, so every item is there), each in a group keyed by its key;
     * reverseLayout reverses their order. The state (kg2) learns the item count.
     */
    public static void i(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, Object flingBehavior, Function1 content, Object state, oy2 modifier,
            Object contentPadding, boolean reverseLayout) {
        bn0 c = (bn0) composer;
        Items items = new Items();
        content.invoke(items);
        if (state instanceof kg2) {
            ((kg2) state).count = items.count;
        }
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, new dj0(verticalArrangement, horizontalAlignment));
        bo2.I(c, sm0.d, u32.M(c, modifier == null ? ly2.X : modifier));
        for (int n = 0; n < items.count; n++) {
            int index = reverseLayout ? items.count - 1 - n : n;
            Interval interval = items.intervalOf(index);
            int local = index - interval.start;
            Object key = interval.key == null ? null : ((Function1) interval.key).invoke(local);
            c.X(key == null ? index : key.hashCode());
            ((Function4) interval.content).invoke(Items.ITEM_SCOPE, local, c, 0);
            c.q(false);
        }
        c.q(true);
    }

    /** Items added by one items call: from start, count of them. */
    static final class Interval {
        final int start;
        final int count;
        final Object key;
        final Object content;

        Interval(int start, int count, Object key, Object content) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    /** Stands in for LazyListIntervalContent: the scope a lazy list's content adds its items to. */
    public static final class Items implements LazyListScope, ListItemsScope {
        /** The items' scope (LazyItemScope). */
        static final Object ITEM_SCOPE = new ListItemScope() {
        };

        final ArrayList<Interval> intervals = new ArrayList<>();
        int count;

        @Override
        public void items(int count, Object key, Object contentType, Object itemContent) {
            intervals.add(new Interval(this.count, count, key, itemContent));
            this.count += count;
        }

        Interval intervalOf(int index) {
            for (Interval interval : intervals) {
                if (index < interval.start + interval.count) {
                    return interval;
                }
            }
            throw new IndexOutOfBoundsException("index " + index + " of " + count);
        }
    }

    /** The event log bar's title (ChatContentLambda kind 6); "Журнал событий" is invented. */
    public static final ComposableLambda f = new ComposableLambda(-1407, (hp1) (composer, changed) -> {
        mv4.b("Журнал событий", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** A list dialog (ChatContentLambda kind 4): see {@link AppUtils#ListPane}. */
    public static void k(ro1 onDismiss, java.util.List items, bn0 composer, int changed) {
        AppUtils.ListPane(onDismiss, items, composer, changed);
    }
}
