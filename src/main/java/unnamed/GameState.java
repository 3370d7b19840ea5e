package unnamed;

/**
 * One Reversi game as it is stored in a game message: the game key, the players in the black and
 * white seats (null while free), the 64-cell board, whose turn it is (null when neither side can
 * move), the ply count and whether the game is over.
 */
public final class GameState {
    public final String game;
    public final String blackPlayer;
    public final String whitePlayer;
    public final String board;
    public final Character turn;
    public final int ply;
    public final boolean over;

    public GameState(String game, String blackPlayer, String whitePlayer, String board, Character turn, int ply, boolean over) {
        this.game = game;
        this.blackPlayer = blackPlayer;
        this.whitePlayer = whitePlayer;
        this.board = board;
        this.turn = turn;
        this.ply = ply;
        this.over = over;
    }

    /** A copy of state with everything but the game key replaced. */
    public static GameState create(GameState state, String blackPlayer, String whitePlayer, String board, Character turn, int ply, boolean over) {
        return new GameState(state.game, blackPlayer, whitePlayer, board, turn, ply, over);
    }
}
