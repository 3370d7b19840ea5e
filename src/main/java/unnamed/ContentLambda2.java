/*
 * Holds every argument of one Avatars.ContactAvatar call and replays it when invoked with a
 * composer. The constructor stores the twelve values in order, and invoke passes them back in the
 * same order, casting the composer to bn0 and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction {
    public final long $backgroundColor;
    public final float $borderWidth;
    public final int $changedFlags;
    public final long $contentColor;
    public final boolean $enabled;
    public final String $hint;
    public final String $label;
    public final Modifier2 $modifier;
    public final int $defaultFlags;
    public final LongCombiner $shape;
    public final String $subtitle;
    public final String $title;

    public ContentLambda2(String title, String subtitle, String hint, String label, long backgroundColor, Modifier2 modifier, long contentColor, float borderWidth, boolean enabled, LongCombiner bottomStartCornerShape, int changedFlags, int defaultFlags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$hint = hint;
        this.$label = label;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$borderWidth = borderWidth;
        this.$enabled = enabled;
        // The constructor parameter named bottomStartCornerShape is stored as $shape and reaches
        // ContactAvatar in the tenth argument position.
        this.$shape = bottomStartCornerShape;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object composer, Object changed) {
        String label = this.$label;
        long backgroundColor = this.$backgroundColor;
        Modifier2 modifier = this.$modifier;
        long contentColor = this.$contentColor;
        float borderWidth = this.$borderWidth;
        boolean enabled = this.$enabled;
        LongCombiner longCombiner = this.$shape;
        // Bit 0 is forced on in the stored changed flags before updateChangedFlags, so stored 6
        // becomes 7 and stored 7 stays 7, while $defaultFlags passes through untouched.
        Avatars.ContactAvatar(this.$title, this.$subtitle, this.$hint, label, backgroundColor, modifier, contentColor, borderWidth, enabled, longCombiner, (bn0) composer, CoroutineTimeouts.updateChangedFlags(this.$changedFlags | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
