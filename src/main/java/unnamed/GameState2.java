package unnamed;

import java.util.Map;

/**
 * One duel mini-game (snake, blocks or tanks) as stored in a game message: the shared random seed,
 * the game key and each player's result, keyed by player id.
 */
public final class GameState2 {
    public final String a;
    public final int b;
    public final Map c;

    public GameState2(int seed, String game, Map results) {
        this.b = seed;
        this.a = game;
        this.c = results;
    }

    public String getGame() {
        return a;
    }

    public int getSeed() {
        return b;
    }

    public Map<String, CheckedEntry> getResults() {
        return c;
    }

    /** A copy of profile with other results. */
    public static GameState2 a(GameState2 profile, Map results) {
        return new GameState2(profile.b, profile.a, results);
    }

    /** A copy of state whose results carry the replay verdicts. */
    public static GameState2 withChecks(GameState2 state, Map results) {
        return a(state, results);
    }
}
