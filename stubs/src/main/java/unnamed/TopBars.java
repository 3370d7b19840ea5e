package unnamed;

/**
 * Stands in for Material 3's TopAppBar under the name one file gives it, with that file's argument
 * order (modifier, actions, navigation icon, title); hands on to {@link yg}.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void topAppBar(Object modifier, Object actions, Object navigationIcon, Object title, float expandedHeight,
            Object windowInsets, ky4 colors, Composer composer, int changed, int defaults) {
        yg.c(modifier, actions, navigationIcon, title, expandedHeight, windowInsets, colors, (bn0) composer, changed, defaults);
    }
}
