package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.MeasurePolicy;
import unnamed.RememberObserver;
import unnamed.bn0;
import unnamed.bo2;
import unnamed.hp1;
import unnamed.ly2;
import unnamed.oy2;
import unnamed.q45;
import unnamed.sm0;
import unnamed.tm0;
import unnamed.to1;
import unnamed.wm0;

/**
 * Stands in for Compose's AndroidView: the view is made once by the factory from the composition's
 * context and kept while the node stays (update runs on each pass; onRelease gets the view when it
 * leaves). The node's description is the view's class name; nothing is laid out or drawn.
 */
public final class a {
    static final MeasurePolicy ANDROID_VIEW = new MeasurePolicy() {
        @Override
        public String toString() {
            return "AndroidView";
        }
    };

    static final hp1 SET_DESCRIPTION = (node, value) -> {
        ((tm0) node).description = (String) value;
        return q45.a;
    };

    private a() {
    }

    /** AndroidView(factory, modifier, update). */
    public static void a(to1 factory, oy2 modifier, to1 update, bn0 composer, int changed) {
        b(factory, modifier, null, update, composer, changed, 0);
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update): the form with a release callback. */
    public static void b(to1 factory, oy2 modifier, to1 onRelease, to1 update, bn0 composer, int changed,
            int defaults) {
        composer.X(1_000_109);
        Object held = composer.N();
        if (held == wm0.a) {
            held = new HeldView((View) factory.f(composer.k(AndroidCompositionLocals_androidKt.b)), onRelease);
            composer.h0(held);
        }
        HeldView view = (HeldView) held;
        view.onRelease = onRelease;
        if (update != null) {
            update.f(view.view);
        }
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, ANDROID_VIEW);
        bo2.I(composer, sm0.d, modifier == null ? ly2.X : modifier);
        bo2.I(composer, SET_DESCRIPTION, view.view.getClass().getSimpleName());
        composer.s();
        composer.t();
    }

    /** The factory's view, released when it leaves the composition. */
    private static final class HeldView implements RememberObserver {
        final View view;
        to1 onRelease;

        HeldView(View view, to1 onRelease) {
            this.view = view;
            this.onRelease = onRelease;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (onRelease != null) {
                onRelease.f(view);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
