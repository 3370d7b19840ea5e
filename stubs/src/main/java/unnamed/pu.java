package unnamed;

/**
 * Stands in for Compose Material's Button (a) and TextButton (l): a clickable node with its row
 * content inside.
 */
public final class pu {
    static final MeasurePolicy BUTTON = ButtonNode.named("Button");

    private pu() {
    }

    public static void a(ro1 onClick, oy2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, bn0 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonNode.emit(composer, 1_000_004, BUTTON, (defaults & 2) != 0 ? null : modifier, isEnabled, onClick,
                () -> ((kotlin.jvm.functions.Function3) content).invoke(z24.INSTANCE, composer, 6));
    }

    /** TextButton: the same clickable node as a Button, without a container. */
    public static void l(kotlin.jvm.functions.Function0 onClick, oy2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ro1 click = onClick instanceof ro1 ? (ro1) onClick : onClick::invoke;
        a(click, modifier, enabled, shape, colors, null, contentPadding, content, (bn0) composer, changed, defaults);
    }

    /** The update dialog's text for putting an offered build off (UpdateActionLambda 1). */
    public static final ComposableLambda e = new ComposableLambda(-1314, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Позже", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** The update dialog's close button text on an offered update. */
    public static final ComposableLambda f = new ComposableLambda(-1315, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** The update dialog's install button text once installs are allowed (UpdateActionLambda 2). */
    public static final ComposableLambda g = new ComposableLambda(-1316, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Установить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);

    /** The update dialog's close button text after the download. */
    public static final ComposableLambda h = new ComposableLambda(-1317, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);
}
