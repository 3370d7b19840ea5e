package unnamed;

/** Stands in for Compose's composable-lambda factories under a file-given name. */
public final class ComposableLambdas {
    /** The profile screen's static card: «Оформление» over the appearance settings (ButtonDialogContent 25). */
    public static final ComposableLambda STATIC_CARD_CONTENT = new ComposableLambda(-1420, new ButtonDialogContent(25), false);

    /** The profile screen's save button label, «СОХРАНИТЬ ИЗМЕНЕНИЯ» (ButtonDialogContent's default case). */
    public static final ComposableLambda SAVE_BUTTON_CONTENT = new ComposableLambda(-1421, new ButtonDialogContent(29), false);

    /** A rounded container's content (ButtonDialogContent 0): the first commit has no body for it, so it composes nothing. */
    public static final hp1 chipContent = (composer, changed) -> q45.a;

    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, ComposeContext composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
