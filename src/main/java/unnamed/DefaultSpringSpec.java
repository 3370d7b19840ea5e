/*
 * Animates a value during composition. animateFloat fills in defaults and forwards to
 * animateValue. animateValue remembers a result state, an ExpandListener, the spec and a conflated
 * channel, sends each new target into the channel, and launches ChatActionCoroutine to consume it.
 * It returns the remembered state's value, falling back to the listener's defaultValue while that
 * state is null. The remember calls must run in the same order on every composition, because each
 * rememberedValue read takes the next slot.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public abstract class DefaultSpringSpec {
    /**
     * Marker spec compared by identity in animateFloat. When a caller passes it, a remembered
     * replacement built with a 0.01 threshold is used instead.
     */
    public static final Dispatcher2 DefaultSpring = ListFactory.of(0.0F, null, 7);

    static {
        Map defaults = MapDefaults.EMPTY;
        RuntimeChecks.createSize(0.5F, 0.5F);
        PointFactory.createCenter(0.5F, 0.5F);
    }

    public static final ListState animateFloat(float f, MotionSpec animationSpec, String str, ComposeContext composer, int i, int i2) {
        Dispatcher2 defaultSpring = DefaultSpring;
        // bit 1 of the mask selects the default spec, bit 3 the default label
        if ((i2 & 2) != 0) {
            animationSpec = defaultSpring;
        }
        String str2 = (i2 & 8) != 0 ? "FloatAnimation" : str;
        // Each branch opens a replaceable group with its own key, so switching between the default
        // and a custom spec does not shift the remembered slots that follow.
        if (animationSpec == defaultSpring) {
            composer.startReplaceableGroup(1125598679);
            boolean changed = composer.changedFloat(0.01F);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = ListFactory.of(0.0F, 0.01F, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            animationSpec = (Dispatcher2) rememberedValue;
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1125708605);
            composer.endReplaceableGroup();
        }
        // The flag word keeps bits 1 to 3 and moves bits 10 to 12 up to 13 to 15. For example, 6
        // stays 6 and 0x400 becomes 0x2000. Passing 0 as the last mask keeps the 0.01 threshold.
        return animateValue(f, AnimationDefaults.VALUE_TYPE, animationSpec, 0.01F, str2, composer, i & 0xe | i << 3 & 0xe000, 0);
    }

    public static final ListState animateValue(Object obj, ValueConverter typeConverter, MotionSpec animationSpec, Float f, String str, ComposeContext composer, int i, int i2) {
        MotionSpec spec = animationSpec;
        Float threshold;
        // Bit 3 of the mask drops the supplied threshold, so nothing is merged into the spec
        // below.
        if ((i2 & 8) != 0) {
            threshold = null;
        } else {
            threshold = f;
        }
        Object rememberedValue = composer.rememberedValue();
        Object empty = ComposerEmpty.INSTANCE;
        if (rememberedValue == empty) {
            rememberedValue = StateFactory.mutableState(null, EqualityPolicies.NEVER_EQUAL);
            composer.updateRememberedValue(rememberedValue);
        }
        ListState mutableState = (MutableValueState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ExpandListener(obj, typeConverter, threshold);
            composer.updateRememberedValue(rememberedValue2);
        }
        ExpandListener listener = (ExpandListener) rememberedValue2;
        MutableValueState emptyState = StateFactory.rememberState(null, composer);
        // A Dispatcher2 spec whose visibilityThreshold differs from the threshold is copied with
        // the same damping ratio and stiffness but the new threshold. Other specs, and any spec
        // when the threshold is null, pass through unchanged.
        if (threshold != null && animationSpec instanceof Dispatcher2) {
            Dispatcher2 dispatcher2 = (Dispatcher2) animationSpec;
            if (!Checks.areEqual(dispatcher2.visibilityThreshold, threshold)) {
                float dampingRatio = dispatcher2.dampingRatio;
                float stiffness = dispatcher2.stiffness;
                spec = new Dispatcher2(dampingRatio, stiffness, threshold);
            }
        }
        MutableValueState specState = StateFactory.rememberState(spec, composer);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == empty) {
            // A conflated channel keeps only the newest target, so targets sent faster than the
            // coroutine reads them are replaced rather than queued.
            rememberedValue3 = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        Channel channel = (Channel) rememberedValue3;
        // The send lambda is rebuilt when the channel changes or the target counts as changed. For
        // i & 0xe, a value of 4 counts as changed without asking, 2 and 6 count as unchanged, and
        // any other value asks composer.changed. For example, i = 4 rebuilds and i = 2 does not.
        boolean z = composer.changed(channel) | ((i & 0xe ^ 6) > 4 && composer.changed(obj) || (i & 6) == 4);
        Object rememberedValue4 = composer.rememberedValue();
        if (z || rememberedValue4 == empty) {
            rememberedValue4 = new ChannelSendLambda(3, channel, obj);
            composer.updateRememberedValue(rememberedValue4);
        }
        Flows.runEffect((Action) rememberedValue4, composer);
        boolean changed = composer.changed(channel) | composer.changed(listener) | composer.changedInstance(specState) | composer.changedInstance(emptyState);
        Object rememberedValue5 = composer.rememberedValue();
        // The consumer coroutine is recreated when the channel, the listener or either remembered
        // state object changes. It is then handed to Flows.launchEffect together with the channel.
        if (changed || rememberedValue5 == empty) {
            ChatActionCoroutine coroutine = new ChatActionCoroutine(channel, listener, specState, emptyState, null, 0);
            composer.updateRememberedValue(coroutine);
            rememberedValue5 = coroutine;
        }
        Flows.launchEffect(composer, (TwoArgFunction) rememberedValue5, channel);
        ListState value = (ListState) mutableState.getValue();
        return value == null ? listener.defaultValue : value;
    }
}
