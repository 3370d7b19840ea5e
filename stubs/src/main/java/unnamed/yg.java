package unnamed;

/**
 * Stands in for Material 3's TopAppBar (a): a bar node that composes the navigation icon, the
 * title and the actions (in the row scope). Colors, height and insets are kept by nothing, as
 * nothing is measured or drawn.
 */
public final class yg {
    static final MeasurePolicy BAR = ButtonNode.named("TopAppBar");

    private yg() {
    }

    /** TopAppBar with the arguments in another order (modifier, actions, navigation icon, title). */
    public static void c(Object modifier, Object actions, Object navigationIcon, Object title, float expandedHeight,
            Object windowInsets, ky4 colors, bn0 composer, int changed, int defaults) {
        a(title, (oy2) modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, 0);
    }

    public static void a(Object title, oy2 modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, ky4 colors, bn0 composer, int changed, int defaults) {
        composer.X(1_000_198);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, BAR);
        bo2.I(composer, sm0.d, (defaults & 2) != 0 || modifier == null ? ly2.X : modifier);
        if (navigationIcon != null) {
            ((kotlin.jvm.functions.Function2) navigationIcon).invoke(composer, 0);
        }
        ((kotlin.jvm.functions.Function2) title).invoke(composer, 0);
        if (actions != null) {
            ((kotlin.jvm.functions.Function3) actions).invoke(z24.INSTANCE, composer, 0);
        }
        composer.s();
        composer.t();
    }
}
