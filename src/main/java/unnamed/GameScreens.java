package unnamed;

import kotlin.Unit;

/**
 * The game screen of the route game/{game}/{seed}/{mode}/{chat}/{msg}: the game ({@link GamePlay})
 * runs while the screen shows, with its title, score, record and state as text, the field as text
 * rows, the controls as buttons and a back button. Its result goes to onResult when it ends.
 * Labels are invented.
 */
public final class GameScreens {
    /** Each game's controls: the button labels, in the order of the actions they record. */
    private static final String[] SNAKE_CONTROLS = {"Вверх", "Вправо", "Вниз", "Влево"};
    private static final String[] BLOCKS_CONTROLS = {"Влево", "Вправо", "Повернуть", "Повернуть обратно", "Вниз", "Сбросить"};
    private static final String[] TANKS_CONTROLS = {"Вверх", "Вправо", "Вниз", "Влево", "Стоп", "Огонь"};

    private GameScreens() {
    }

    public static void GameScreen(String game, int seed, boolean duel, int best, ComposeFunction3 onResult, Action onBack,
            Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-1577341026);
        boolean gameChanged = composer.f(game) | composer.d(seed);
        Object remembered = composer.N();
        if (gameChanged || remembered == wm0.a) {
            remembered = new GamePlay(game, seed, onResult);
            composer.h0(remembered);
        }
        GamePlay play = (GamePlay) remembered;
        play.getFrame().getValue();
        Flows.runEffect(composer, (SuspendFunction) (scope, continuation) -> play.run((kotlin.coroutines.Continuation) continuation), play);

        gb0.startNode(composer, new dj0(null, null), androidx.compose.foundation.layout.a.i(ly2.X, 16.0F));
        t25.j(onBack, null, true, null, Delay.BACK_ICON, composer, 0, 30);
        Object name = GameSaveJson.GAME_NAMES.get(game);
        line((name == null ? game : (String) name) + (duel ? " — дуэль" : ""), 20, composer);
        line("Счёт: " + play.getScore() + " · рекорд: " + best, 16, composer);
        line(play.getRunning() ? "Идёт игра" : "Игра окончена", 14, composer);
        if (!play.getDetails().isEmpty()) {
            line(play.getDetails(), 14, composer);
        }
        for (String row : play.rows()) {
            line(row, 12, composer);
        }
        String[] controls = "snake".equals(game) ? SNAKE_CONTROLS : "blocks".equals(game) ? BLOCKS_CONTROLS
                : "tanks".equals(game) ? TANKS_CONTROLS : new String[0];
        gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), androidx.compose.foundation.layout.a.i(ly2.X, 4.0F));
        for (int i = 0; i < controls.length; i++) {
            int action = i;
            String label = controls[i];
            composer.X(label.hashCode());
            pu.a(() -> {
                play.act(action);
                return Unit.INSTANCE;
            }, null, play.getRunning(), null, null, null, null, (kotlin.jvm.functions.Function3) (rowScope, c, flags) -> {
                line(label, 14, (bn0) c);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.q(false);
        }
        composer.q(true);
        composer.q(true);
        composer.q(false);
    }

    private static void line(String text, int size, bn0 composer) {
        mv4.b(text, null, 0L, TextUnits.sp(size), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
    }
}
