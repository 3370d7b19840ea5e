/*
 * Composes the background behind a swipeable item: a box filled with colors.B while swipeState.a()
 * is EndToStart and ii0.f otherwise, showing a "Delete" icon only in that direction.
 */
package unnamed;

public final class DeleteActionContent implements jp1 {
    public final sr3 colors;
    public final fp4 swipeState;

    public DeleteActionContent(fp4 swipeState, sr3 colors) {
        this.swipeState = swipeState;
        this.colors = colors;
    }

    @Override
    public final Object r(Object p1, Object p2, Object p3) {
        z24 scope = (z24)p1;
        bn0 composer = (bn0)p2;
        int i = ((Number)p3).intValue();
        scope.getClass();
        // With bits 0x11 of p3 equal to 16 and composer.E() true, only composer.S() runs;
        // scope.getClass() above throws first if scope is null.
        if((i & 0x11) == 16 && composer.E()) {
            composer.S();
        }
        else {
            fp4 swipe = this.swipeState;
            gp4 direction = swipe.a();
            sr3 colors = this.colors;
            gp4 endToStart = gp4.EndToStart;
            long colorValue = direction == endToStart ? colors.B : ii0.f;
            oy2 mod1 = androidx.compose.foundation.layout.c.c;
            oy2 mod2 = androidx.compose.foundation.a.b(mod1, colorValue, ku2.k);
            oy2 mod3 = androidx.compose.foundation.layout.a.k(mod2, 24.0f, 0.0f, 2);
            ts2 policy = wu.e(ls1.i0, false);
            int hash = composer.P;
            bg3 positional_thread_local = composer.m();
            oy2 modifier_material = u32.M(composer, mod3);
            tm0.g.getClass();
            sn0 factory_same = sm0.b;
            composer.b0();
            if(composer.O) {
                composer.l(factory_same);
            }
            else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, policy);
            bo2.I(composer, sm0.e, positional_thread_local);
            q q = sm0.g;
            if(composer.O || !v32.m(composer.N(), hash)) {
                d10.v(hash, composer, hash, q);
            }
            bo2.I(composer, sm0.d, modifier_material);
            // Direction is read again here; both branches open a group with their own key, so the
            // single composer.q(false) below closes either one before composer.q(true) ends the
            // box.
            if(swipe.a() == endToStart) {
                composer.X(-522739907);
                xx1.a(hs2.A(), "Delete", null, colors.v, composer, 0x30, 4);
            }
            else {
                composer.X(-536225062);
            }

            composer.q(false);
            composer.q(true);
        }
        return q45.a;
    }
}
