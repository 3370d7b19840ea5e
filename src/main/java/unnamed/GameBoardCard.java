package unnamed;

import org.json.JSONObject;

/**
 * The board screen of a game message: the game's title, the score, whose turn it is, the move
 * number and the user's part in it, the 64 cells of the board (named a1 to h8, with their disc)
 * and a back button. A click on a cell, while the user has a side, is a move that goes to
 * {@code onMove}. Labels are invented.
 */
public final class GameBoardCard {
    private GameBoardCard() {
    }

    public static void gameMessageCard(String title, String board, String turn, int ply, String role, Listener onMove,
            Action onBack, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(151954149);
        gb0.startNode(composer, new dj0(null, null), androidx.compose.foundation.layout.a.i(ly2.X, 16.0F));
        t25.j(onBack, null, true, null, Delay.BACK_ICON, composer, 0, 30);
        line(title, 20, composer);
        int black = 0;
        int white = 0;
        for (int i = 0; i < board.length(); i++) {
            black += board.charAt(i) == 'b' ? 1 : 0;
            white += board.charAt(i) == 'w' ? 1 : 0;
        }
        line("\u0421\u0447\u0451\u0442: " + black + " : " + white, 14, composer);
        if (!turn.isEmpty()) {
            line("\u0425\u043e\u0434\u044f\u0442: " + ("b".equals(turn) ? "\u0447\u0451\u0440\u043d\u044b\u0435" : "\u0431\u0435\u043b\u044b\u0435"), 14, composer);
        }
        line("\u0425\u043e\u0434 " + ply, 14, composer);
        line(roleLabel(role), 14, composer);
        // The user moves for its seat, or for the side to move when it may take that free seat.
        String color = "b".equals(role) || "w".equals(role) ? role : "join".equals(role) && !turn.isEmpty() ? turn : null;
        for (int row = 0; row < 8; row++) {
            composer.X(row);
            gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), ly2.X);
            for (int column = 0; column < 8; column++) {
                int index = row * 8 + column;
                char disc = board.charAt(index);
                String label = (char) ('a' + column) + String.valueOf(row + 1) + (disc == 'b' ? " \u25cf" : disc == 'w' ? " \u25cb" : "");
                composer.X(index);
                pu.a(() -> {
                    onMove.invoke(new JSONObject(java.util.Map.of("ply", ply, "color", color, "move", index)));
                    return kotlin.Unit.INSTANCE;
                }, null, color != null, null, null, null, null, (kotlin.jvm.functions.Function3) (rowScope, c, flags) -> {
                    line(label, 14, (bn0) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
                composer.q(false);
            }
            composer.q(true);
            composer.q(false);
        }
        composer.q(true);
        composer.q(false);
    }

    /** The user's part: "join", "watch", or the colour played ("b" or "w"). */
    static String roleLabel(String role) {
        switch (role) {
            case "join":
                return "\u041c\u043e\u0436\u043d\u043e \u043f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f";
            case "watch":
                return "\u041d\u0430\u0431\u043b\u044e\u0434\u0435\u043d\u0438\u0435";
            case "b":
                return "\u0412\u044b \u0438\u0433\u0440\u0430\u0435\u0442\u0435 \u0447\u0451\u0440\u043d\u044b\u043c\u0438";
            default:
                return "\u0412\u044b \u0438\u0433\u0440\u0430\u0435\u0442\u0435 \u0431\u0435\u043b\u044b\u043c\u0438";
        }
    }

    private static void line(String text, int size, bn0 composer) {
        mv4.b(text, null, 0L, TextUnits.sp(size), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
    }
}
