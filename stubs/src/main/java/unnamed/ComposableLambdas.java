package unnamed;

/** Stands in for Compose's composable-lambda factories under a file-given name. */
public final class ComposableLambdas {
    /** The profile screen's static card: the appearance settings (ThemeSettingsKt.ThemeSettingsScreen). */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> STATIC_CARD_CONTENT =
            (scope, composer, changed) -> {
                ThemeSettingsKt.ThemeSettingsScreen(0, (bn0) composer);
                return q45.a;
            };

    /** The profile screen's save button label. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> SAVE_BUTTON_CONTENT =
            (scope, composer, changed) -> {
                TextComposables.text("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, (ComposeContext) composer, 0, 0, 0);
                return q45.a;
            };

    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
