package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Called with a game's result (score, ticks and the turns). Keeps the best
 * score of the game in the "qky_games" preferences under "best_" plus the game name, where the
 * game screen reads it. In a duel the result (score, ticks, turns) is sent to the game message.
 */
public final class GameResultCallback implements ComposeFunction3 {
    public final Context context;
    public final String game;
    public final boolean duel;
    public final String chat;
    public final String message;
    public final ChatViewModel model;

    public GameResultCallback(Context context, String game, boolean duel, String chat, String message, ChatViewModel model) {
        this.context = context;
        this.game = game;
        this.duel = duel;
        this.chat = chat;
        this.message = message;
        this.model = model;
    }

    @Override
    public Object invoke(Object score, Object second, Object third) {
        if (score instanceof Number) {
            int value = ((Number) score).intValue();
            SharedPreferences prefs = context.getSharedPreferences("qky_games", 0);
            String key = "best_".concat(game);
            if (value > prefs.getInt(key, 0)) {
                prefs.edit().putInt(key, value).apply();
            }
            // In a duel the result goes back to the game message in its chat (SendGameResult).
            if (duel && chat != null && message != null) {
                Coroutines.launch(ViewModelScopes.scopeOf(model), null, (kotlin.jvm.functions.Function2) (s, continuation) ->
                        SendGameResultKt.sendGameResultOnIo(model, message, value, ((Number) second).intValue(), (String) third, chat,
                                (kotlin.coroutines.Continuation) continuation), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
