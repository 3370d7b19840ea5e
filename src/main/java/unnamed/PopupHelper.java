/*
 * Popup shows composable content in an ml3 layout tied to an ol3 anchor, and isSecureWindow reads
 * a window flag from a view's root layout params. Popup reads a View, a d01, the tag string and an
 * fe2 through composer.k, and creates the ml3 once and remembers it. It then passes keyed
 * callbacks for that ml3 to fg5.c, fg5.k and fg5.g. Finally it emits a node whose measure policy
 * and modifier come from callbacks bound to the same ml3.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class PopupHelper {
    /**
     * Built from j4.n0. Popup reads it with composer.k and passes the string into the ml3 and into
     * each callback keyed on the tag.
     */
    public static final wn0 LocalPopupTag = new wn0(j4.n0);

    public static final void Popup(final ol3 popupAnchor, ro1 action, pl3 popupProperties, ol0 composableLambda, bn0 composer, final int changed, final int defaults) {
        ro1 dismissAction;
        int dirty;
        composer.Z(-830247068);
        // Each parameter owns a group of bits in changed: 6 for popupAnchor, 48 for action, 384
        // for popupProperties and 3072 for composableLambda. When a group is zero, composer.f or
        // composer.h decides between its two values, taking the higher one on a true result. For
        // example, a true result for popupAnchor gives dirty = changed | 4.
        if ((changed & 6) == 0) {
            dirty = (composer.f(popupAnchor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks action as omitted: its group is forced to 48, and on the
        // rendering path dismissAction becomes null.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(popupProperties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(composableLambda) ? 2048 : 1024;
        }
        int flags = dirty;
        // Mask 1171 covers bit 1 plus the second bit of each group. The value 1170, which is 2 +
        // 16 + 128 + 1024, means every group holds its lower value, and only then can composer.E()
        // lead to skipping. In that case dismissAction stays the raw action.
        if ((flags & 1171) == 1170 && composer.E()) {
            composer.S();
            dismissAction = action;
        } else {
            dismissAction = (defaults & 2) != 0 ? null : action;
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            d01 density = (d01) composer.k(tn0.f);
            String str = (String) composer.k(LocalPopupTag);
            fe2 layoutDirection = (fe2) composer.k(tn0.l);
            zm0 parentComposition = k22.f0(composer);
            k13 currentContent = gs2.Z(composableLambda, composer);
            UUID uuid = (UUID) gs2.Y(new Object[0], null, j4.o0, composer, 3072, 6);
            Object rememberedValue = composer.N();
            aw empty = wm0.a;
            // The ml3 is created only when the remembered slot holds the wm0.a sentinel, so later
            // calls keep the first instance. Newer dismissAction, popupProperties, tag and
            // direction values are passed to the keyed callbacks below instead.
            if (rememberedValue == empty) {
                ml3 newPopupLayout = new ml3(dismissAction, popupProperties, str, view, density, popupAnchor, uuid);
                newPopupLayout.j(parentComposition, new ol0(1302892335, new k6(2, newPopupLayout, currentContent), true));
                composer.h0(newPopupLayout);
                rememberedValue = newPopupLayout;
            }
            ml3 popupLayout = (ml3) rememberedValue;
            // The checks (flags & 112) == 32 and (flags & 896) == 256 test whether the action and
            // properties groups hold their higher value. These callbacks are therefore rebuilt on
            // those inputs as well as on popupLayout, the tag and the direction.
            boolean changedInstance = composer.h(popupLayout) | ((flags & 112) == 32) | ((flags & 896) == 256) | composer.f(str) | composer.f(layoutDirection);
            Object rememberedValue2 = composer.N();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new n4(popupLayout, dismissAction, popupProperties, str, layoutDirection);
                composer.h0(rememberedValue2);
            }
            fg5.c(popupLayout, (to1) rememberedValue2, composer);
            boolean changedInstance2 = ((flags & 112) == 32) | composer.h(popupLayout) | ((flags & 896) == 256) | composer.f(str) | composer.f(layoutDirection);
            Object rememberedValue3 = composer.N();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 = new hb(popupLayout, dismissAction, popupProperties, str, layoutDirection, 0);
                composer.h0(rememberedValue3);
            }
            fg5.k((ro1) rememberedValue3, composer);
            // The anchor callback is keyed on popupLayout and on the popupAnchor group, checked as
            // (flags & 14) == 4.
            boolean changedInstance3 = composer.h(popupLayout) | ((flags & 14) == 4);
            Object rememberedValue4 = composer.N();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new f2(6, popupLayout, popupAnchor);
                composer.h0(rememberedValue4);
            }
            fg5.c(popupAnchor, (to1) rememberedValue4, composer);
            boolean changedInstance4 = composer.h(popupLayout);
            Object rememberedValue5 = composer.N();
            if (changedInstance4 || rememberedValue5 == empty) {
                rememberedValue5 = new a0(popupLayout, null, 6);
                composer.h0(rememberedValue5);
            }
            fg5.g(composer, (hp1) rememberedValue5, popupLayout);
            boolean changedInstance5 = composer.h(popupLayout);
            Object rememberedValue6 = composer.N();
            if (changedInstance5 || rememberedValue6 == empty) {
                rememberedValue6 = new jb(popupLayout, 0);
                composer.h0(rememberedValue6);
            }
            oy2 modifier = androidx.compose.ui.layout.a.d(ly2.X, (to1) rememberedValue6);
            boolean changedInstance6 = composer.h(popupLayout) | composer.f(layoutDirection);
            Object rememberedValue7 = composer.N();
            if (changedInstance6 || rememberedValue7 == empty) {
                rememberedValue7 = new kb(0, popupLayout, layoutDirection);
                composer.h0(rememberedValue7);
            }
            ts2 measurePolicy = (ts2) rememberedValue7;
            int keyHash = composer.P;
            bg3 localMap = composer.m();
            oy2 materialized = u32.M(composer, modifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, measurePolicy);
            bo2.I(composer, sm0.e, localMap);
            q setKeyHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), keyHash)) {
                d10.v(keyHash, composer, keyHash, setKeyHash);
            }
            bo2.I(composer, sm0.d, materialized);
            composer.q(true);
        }
        // On both paths, when composer.v() returns non-null, its d field gets an lb holding the
        // anchor, dismissAction, the properties, the content lambda and the original changed and
        // defaults.
        du3 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new lb(popupAnchor, dismissAction, popupProperties, composableLambda, changed, defaults, 0);
        }
    }

    // Whether the root window has FLAG_SECURE set
    public static final boolean isSecureWindow(View view) {
        WindowManager.LayoutParams layoutParams;
        // When the root's layout params are not WindowManager.LayoutParams, null included, the
        // result is false.
        ViewGroup.LayoutParams layoutParams2 = view.getRootView().getLayoutParams();
        if (layoutParams2 instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        return layoutParams != null && (layoutParams.flags & 8192) != 0;
    }
}
