/*
 * Captures eight arguments so that invoke can replay one SnakeTables.LayoutDirectionBox call
 * against whichever Composer it is given. invoke casts its first argument to Composer, reads the
 * second as a Number and discards it, computes a flag value from minLines, and forwards every
 * stored field in a fixed order. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent extends TaskBase implements Function2<Object, Object, Object> {
    public final BoxContentState state;

    public final boolean enabled;

    public final InteractionSource interactionSource;

    public final int minLines;

    public final boolean singleLine;

    public final long textColor;

    public final Modifier2 modifier;

    public final int changedFlags;

    public InputFieldContent(BoxContentState state, boolean enabled, InteractionSource interactionSource, boolean singleLine, long textColor, Modifier2 modifier, int minLines, int changedFlags) {
        super(2);

        this.state = state;

        this.enabled = enabled;

        this.interactionSource = interactionSource;

        this.singleLine = singleLine;

        this.textColor = textColor;

        this.modifier = modifier;

        this.minLines = minLines;

        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the low bit before the flags are updated, so minLines 6 becomes 7 and
        // 7 stays 7.
        int changed = CoroutineTimeouts.updateChangedFlags(this.minLines | 1);
        SnakeTables.LayoutDirectionBox(this.state, this.enabled, this.interactionSource, this.singleLine, this.textColor, this.modifier, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
