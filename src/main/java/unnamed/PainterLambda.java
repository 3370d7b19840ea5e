/*
 * Recomposition lambda that redraws through Options.draw. It passes the state, the min and max
 * heights, the text field spec and the animation time captured at construction.
 */
package unnamed;

public final class PainterLambda extends TaskBase implements hp1 {
    public final long $animationTime;
    public final float $maxHeight;
    public final float $minHeight;
    public final Modifier2 $state;
    public final TextFieldSpec $textField;
    public final Options options;

    public PainterLambda(Options options, Modifier2 modifier2, float minHeight, float maxHeight, TextFieldSpec textField, long animationTime, int flags) {
        super(2);
        this.options = options;
        this.$state = modifier2;
        this.$minHeight = minHeight;
        this.$maxHeight = maxHeight;
        this.$textField = textField;
        this.$animationTime = animationTime;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // obj must be the composer. The integer in obj2 is read and then dropped, and
        // ChangeFlags.update(196609) supplies the change flags instead.
        bn0 composer = (bn0) obj;
        ((Number) obj2).intValue();
        int changed = ChangeFlags.update(196609);
        this.options.draw(this.$state, this.$minHeight, this.$maxHeight, this.$textField, this.$animationTime, composer, changed);
        return q45.a;
    }
}
