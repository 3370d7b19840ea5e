/*
 * Keeps a holder's inset slots in step with incoming window insets. applyInsets always writes
 * getInsets(8) into currentInsets. Without an animation, it also writes settledInsets and
 * dispatches at once. During an animation, the latest insets wait in the insets field until
 * onAnimationEnd or run settles and dispatches them, and then clears the field.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class InsetsListener implements Runnable, InsetsApplier, View.OnAttachStateChangeListener {

    public final InsetsHolder host;

    public final int flags;

    public boolean animating;

    public boolean deferred;

    public WindowInsetsState insets;
    public WindowInsetsState lastInsets;

    public InsetsListener(InsetsHolder holder) {
        // flags is 1 when the holder does not consume insets and 0 when it does.
        this.flags = !holder.consumes ? 1 : 0;
        this.host = holder;
    }

    public final WindowInsetsState applyInsets(View view, WindowInsetsState windowInsets) {
        this.insets = windowInsets;
        InsetsImpl impl = windowInsets.impl;
        InsetsHolder holder = this.host;
        InsetsSlot slot = holder.currentInsets;
        slot.set(InsetsValues.of(impl.getInsets(8)));
        if (this.animating) {
            // Only on API level 30 is this listener posted to the view, so that run() settles the
            // insets; on other levels, settling waits for onAnimationEnd.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.deferred) {
            holder.settledInsets.set(InsetsValues.of(impl.getInsets(8)));
            InsetsHolder.dispatch(holder, windowInsets);
        }
        return holder.consumes ? WindowInsetsState.CONSUMED : windowInsets;
    }

    public final void onAnimationEnd(TransitionHolder transitionHolder) {
        this.animating = false;
        this.deferred = false;
        WindowInsetsState windowInsets = this.insets;
        // Settling happens only for an animation with a nonzero type mask and only when insets are
        // pending; the insets field is cleared either way.
        if (transitionHolder.animation.typeMask() != 0L && windowInsets != null) {
            InsetsImpl impl = windowInsets.impl;
            InsetsHolder holder = this.host;
            holder.settledInsets.set(InsetsValues.of(impl.getInsets(8)));
            holder.currentInsets.set(InsetsValues.of(impl.getInsets(8)));
            InsetsHolder.dispatch(holder, windowInsets);
        }
        this.insets = null;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Acts only while animating is still set, so a run posted earlier changes nothing once
        // onAnimationEnd has run.
        if (this.animating) {
            this.animating = false;
            this.deferred = false;
            WindowInsetsState windowInsets = this.insets;
            if (windowInsets != null) {
                InsetsHolder holder = this.host;
                holder.settledInsets.set(InsetsValues.of(windowInsets.impl.getInsets(8)));
                InsetsHolder.dispatch(holder, windowInsets);
                this.insets = null;
            }
        }
    }
}
