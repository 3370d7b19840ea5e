/*
 * Stores four arguments and a kind. When called with a composer and a changed value, it casts the
 * four arguments to the types its branch needs and passes them, with the composer and a go2.P
 * result, to one of three target functions. Kind 0 and kind 1 each select their own target, and
 * any other kind selects the third. Each call returns the unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker extends vd2 implements hp1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The int i is accepted but never stored; only kind decides which branch u takes.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, int i, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object u(Object composerArg, Object changed) {
        Unit unit = q45.a;
        int i = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                bn0 composer = (bn0) composerArg;
                ((Number) changed).intValue();
                y8.b((wd3) first, (oy2) second, (x5) third, (pq0) fourth, composer, go2.P(25009));
                return unit;
            }
            case 1: {
                bn0 composer = (bn0) composerArg;
                ((Number) changed).intValue();
                y8.d((ro1) first, (oy2) second, (oi2) third, (hp1) fourth, composer, go2.P(1));
                return unit;
            }
            default: {
                bn0 composer = (bn0) composerArg;
                ((Number) changed).intValue();
                fs2.a((pi0) first, (xb4) second, (d45) third, (ol0) fourth, composer, go2.P(1));
                return unit;
            }
        }
    }
}
