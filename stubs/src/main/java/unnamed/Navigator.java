package unnamed;

/** Stands in for navigation's NavController.navigate$default (options and mask are not used). */
public final class Navigator {
    private Navigator() {
    }

    public static void navigate(AppNavigator navigator, String route, Object options, int mask) {
        navigator.navigate(route);
    }
}
