package unnamed;

/**
 * Stands in for the app's game screen composable, whose body is not in the source. It draws
 * nothing; it keeps the arguments of its latest call in {@link #last}.
 */
public final class GameScreens {
    /** The arguments of the latest GameScreen call (game, seed, duel, best, onResult, onBack), or null. */
    public static volatile Object[] last;

    private GameScreens() {
    }

    public static void GameScreen(String game, int seed, boolean duel, int best, ComposeFunction3 onResult, Action onBack,
            Composer composer, int changed) {
        last = new Object[]{game, seed, duel, best, onResult, onBack};
    }
}
