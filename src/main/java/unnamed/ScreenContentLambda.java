/*
 * Composable callback that calls ButtonKt.ScreenContent again with its nine captured values and
 * the composer it is invoked with. The change flags always come from ChangedFlags.update(1) and
 * never from a captured value.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda extends TaskBase implements SuspendFunction {
    /**
     * The captured values are stored unchanged and passed to ScreenContent in the same order on
     * every invoke.
     */
    public final ChatScope $scope;
    public final Modifier2 $modifier;
    public final boolean $isDarkTheme;
    public final ColorStyle $colorStyle;
    public final Shape $shape;
    public final Text $text;
    public final DrawStep $drawStep;
    public final Elevation $elevation;
    public final Gradient $gradient;

    public ScreenContentLambda(ChatScope scope, Modifier2 modifier, boolean isDarkTheme, ColorStyle colorStyle, Shape shape, Text text, DrawStep drawStep, Elevation elevation, Gradient gradient, int changed) {
        super(2);
        this.$scope = scope;
        this.$modifier = modifier;
        this.$isDarkTheme = isDarkTheme;
        this.$colorStyle = colorStyle;
        this.$shape = shape;
        this.$text = text;
        this.$drawStep = drawStep;
        this.$elevation = elevation;
        this.$gradient = gradient;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int changed = ChangedFlags.update(1);
        ButtonKt.ScreenContent(this.$scope, this.$modifier, this.$isDarkTheme, this.$colorStyle, this.$shape, this.$text, this.$drawStep, this.$elevation, this.$gradient, composer, changed);
        return Unit.INSTANCE;
    }
}
