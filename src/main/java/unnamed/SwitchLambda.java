/*
 * Calls one of three composables again with the values it captured, so a composer can re-run it
 * later. Each constructor fixes id and stores its two object arguments in first and second in its
 * own order. invoke switches on id and casts them back to the right types.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda extends TaskBase implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final boolean editBeforePublishValue;
    public final int id;
    /**
     * Flags supplied by the creator; invoke adjusts them before passing them on rather than using
     * them as they are.
     */
    public final int name;

    public SwitchLambda(Modifier modifier, Action onClick, boolean editBeforePublishValue, int name) {
        super(2);
        this.first = modifier;
        this.second = onClick;
        this.editBeforePublishValue = editBeforePublishValue;
        this.name = name;
        this.id = 0;
    }

    public SwitchLambda(boolean editBeforePublishValue, TextDirectionSpec direction, ChatRoomConfig config, int name) {
        super(2);
        this.editBeforePublishValue = editBeforePublishValue;
        this.first = direction;
        this.second = config;
        this.name = name;
        this.id = 2;
    }

    public SwitchLambda(ToggleState2 state, boolean editBeforePublishValue, ComposableLambda content, int name) {
        super(2);
        this.first = state;
        this.editBeforePublishValue = editBeforePublishValue;
        this.second = content;
        this.name = name;
        this.id = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit whatever name holds, so 6 becomes 7 before
        // updateChangedFlags runs.
        int flags = CoroutineTimeouts.updateChangedFlags(this.name | 1);
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ChatMediaUtilsKt.renderSwitch((Modifier) this.first, (Action) this.second, this.editBeforePublishValue, composer, flags);
                return unit;
            case 1:
                ButtonComposables.RenderBadge((ToggleState2) this.first, this.editBeforePublishValue, (ComposableLambda) this.second, composer, flags);
                return unit;
            // Reached for id 2, which only the room-config constructor sets; no constructor sets
            // any other id.
            default:
                ChatRoomConfigUtils.renderRoomConfig(this.editBeforePublishValue, (TextDirectionSpec) this.first, (ChatRoomConfig) this.second, composer, flags);
                return unit;
        }
    }
}
