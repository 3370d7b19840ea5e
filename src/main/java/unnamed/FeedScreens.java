package unnamed;

import java.util.List;

/**
 * The news screen under the name AppScreenContent gives it: FeedScreen is AppUtilKt's source
 * screen (ContactPickerScreen) with the same parameters, and toSourceList its parseSourceList.
 */
public final class FeedScreens {
    private FeedScreens() {
    }

    public static void FeedScreen(String title, List items, List sources, boolean loading, ComposableFunction4 onItem,
            SuspendFunction onFeedItem, UnaryAction onFeed, Action onReload, Action onBack, Composer composer, int changed,
            int defaults) {
        AppUtilKt.ContactPickerScreen(title, items, sources, loading, (kp1) onItem, (hp1) onFeedItem, (to1) onFeed, onReload,
                onBack, (bn0) composer, changed, defaults);
    }

    public static List toSourceList(String json) {
        return AppUtilKt.parseSourceList(json);
    }
}
