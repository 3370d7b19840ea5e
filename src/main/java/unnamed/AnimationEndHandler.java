/*
 * Animator listener that moves an AnimationHost or a TransitionHolder through states when an
 * animation starts and ends. The kind field picks the branch, and the TransitionHolder constructor
 * fixes it at 3. For kinds 0 to 2, start sets host state 3, and end sets state 1 for kind 0 or
 * state 2 for kinds 1 and 2. If the host's postPending flag is set at that point, end posts its
 * postRunnable on the HostView and clears the flag, so the runnable is posted once for each time
 * the flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndHandler extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object view;

    public AnimationEndHandler(AnimationHost animationHost, HostView hostView, int i) {
        this.kind = i;
        this.target = animationHost;
        this.view = hostView;
    }

    public AnimationEndHandler(TransitionHolder transitionHolder, View view) {
        this.kind = 3;
        this.target = transitionHolder;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.view;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AnimationHost animationHost = (AnimationHost) obj2;
                animationHost.setState(1);
                if (animationHost.postPending) {
                    ((HostView) obj).post(animationHost.postRunnable);
                    animationHost.postPending = false;
                    return;
                }
                return;
            case 1:
                AnimationHost animationHost2 = (AnimationHost) obj2;
                animationHost2.setState(2);
                if (animationHost2.postPending) {
                    ((HostView) obj).post(animationHost2.postRunnable);
                    animationHost2.postPending = false;
                    return;
                }
                return;
            case 2:
                AnimationHost animationHost3 = (AnimationHost) obj2;
                animationHost3.setState(2);
                if (animationHost3.postPending) {
                    ((HostView) obj).post(animationHost3.postRunnable);
                    animationHost3.postPending = false;
                    return;
                }
                return;
            default:
                TransitionHolder transitionHolder = (TransitionHolder) obj2;
                // Kind 3 and any other unlisted kind land here, so target must be a
                // TransitionHolder and view must be a View, or the casts throw ClassCastException.
                transitionHolder.state.setProgress(1.0f);
                TransitionUtils.finish(transitionHolder, (View) obj);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AnimationHost) obj).setState(3);
                return;
            case 1:
                ((AnimationHost) obj).setState(3);
                return;
            case 2:
                ((AnimationHost) obj).setState(3);
                return;
            default:
                // Kinds other than 0 to 2 keep the adapter's empty default for animation start.
                super.onAnimationStart(animator);
                return;
        }
    }
}
