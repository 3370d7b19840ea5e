/*
 * Builds animation objects tied to a Transition and keeps them across recompositions through the
 * Composer's remembered values. Each helper reads a remembered value and creates a fresh object
 * when the slot is EMPTY or its watched input changed. It stores the object back, then registers
 * an effect through Flows.effect with a second remembered callback. rememberTransitionState
 * creates its Transition once and feeds each new target state through update. The two animation
 * helpers rebuild whenever a different transition is passed, and then drive their animation from
 * that transition's running state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AnimationHelpers {
    public static final LazyValue defaultSpec = NameFormatter.lazy(LazyMode.NONE, Initializers.DEFAULT);

    public static final DeferredAnimation rememberDeferredAnimation(Transition transition, TwoWayConverter twoWayConverter, String str, Composer composer, int i, int i2) {
        // When i2 carries the 2 flag the name argument counts as omitted, so the label becomes
        // "DeferredAnimation" whatever str was passed.
        if ((i2 & 2) != 0) {
            str = "DeferredAnimation";
        }
        boolean changed = composer.changed(transition);
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerKt.EMPTY;
        if (changed || rememberedValue == empty) {
            rememberedValue = new DeferredAnimation(transition, twoWayConverter, str);
            composer.updateRememberedValue(rememberedValue);
        }
        DeferredAnimation deferredAnimation = (DeferredAnimation) rememberedValue;
        // The effect callback is rebuilt when either the transition or the animation instance
        // changed, so it does not keep pointing at a replaced DeferredAnimation.
        boolean changed2 = composer.changed(transition) | composer.changedInstance(deferredAnimation);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new TransitionEffect(1, transition, deferredAnimation);
            composer.updateRememberedValue(rememberedValue2);
        }
        Flows.effect(deferredAnimation, (Function1) rememberedValue2, composer);
        // Only while the transition runs and animation data has been set is the animator
        // retargeted, from the value for the spec's start state to the value for its end state,
        // using the spec the data's provider picks for that segment.
        if (transition.isRunning()) {
            DeferredAnimationData animationData = (DeferredAnimationData) deferredAnimation.animationState.getValue();
            if (animationData != null) {
                Transition parentTransition = deferredAnimation.transition;
                animationData.animator.animateTo(
                        animationData.targetValueByState.invoke(parentTransition.getSpec().getStart()),
                        animationData.targetValueByState.invoke(parentTransition.getSpec().getEnd()),
                        (AnimationSpec) animationData.specProvider.invoke(parentTransition.getSpec()));
            }
        }
        return deferredAnimation;
    }

    public static final AnimatedValue rememberAnimatedValue(Transition transition, Object obj, Object obj2, AnimationSpec animationSpec, TwoWayConverter twoWayConverter, Composer composer, int i) {
        boolean changed = composer.changed(transition);
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerKt.EMPTY;
        if (changed || rememberedValue == empty) {
            // The starting vector is converted from the target value obj2 and reset before the new
            // AnimatedValue receives it.
            AnimationVector animationVector = (AnimationVector) twoWayConverter.vectorConverter.invoke(obj2);
            animationVector.reset();
            rememberedValue = new AnimatedValue(transition, obj, animationVector, twoWayConverter);
            composer.updateRememberedValue(rememberedValue);
        }
        AnimatedValue animatedValue = (AnimatedValue) rememberedValue;
        // A running transition animates from obj to obj2 with the given spec; otherwise the value
        // jumps straight to obj2.
        if (transition.isRunning()) {
            animatedValue.animateTo(obj, obj2, animationSpec);
        } else {
            animatedValue.snapTo(obj2, animationSpec);
        }
        boolean changed2 = composer.changed(transition) | composer.changed(animatedValue);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new TransitionEffect(2, transition, animatedValue);
            composer.updateRememberedValue(rememberedValue2);
        }
        Flows.effect(animatedValue, (Function1) rememberedValue2, composer);
        return animatedValue;
    }

    public static final Transition rememberTransitionState(Object obj, String str, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            str = null;
        }
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerKt.EMPTY;
        // Unlike the animation helpers, this slot is filled only when empty, so one Transition is
        // kept for this call site and later states reach it through update.
        if (rememberedValue == empty) {
            rememberedValue = new Transition(new MutableStateValue(obj), null, str);
            composer.updateRememberedValue(rememberedValue);
        }
        Transition transition = (Transition) rememberedValue;
        transition.update(obj, composer, (i & 8) | 48 | (i & 14));
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new TransitionCleanup(transition, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        Flows.effect(transition, (Function1) rememberedValue2, composer);
        return transition;
    }
}
