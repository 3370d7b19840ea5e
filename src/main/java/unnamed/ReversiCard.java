/*
 * Draws a game message's card with the composer's palette. The message's game data is decoded
 * first; if that fails, a single note is shown instead. Otherwise a view built for the given user
 * supplies the title, the black and white score, a status line and the button's label. Each branch
 * runs in its own group, and the card registers itself to be recomposed with the same arguments.
 */
package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The card of a board-game (Reversi) message: the game's title, the score, whose turn it is or how
 * it ended, and a button that opens the game (or joins it while a seat is free).
 */
public final class ReversiCard {
    private ReversiCard() {
    }

    public static void render(Message message, String userId, boolean isMe, ro1 onOpen, to1 nameOf, bn0 composer,
            int changed) {
        composer.Z(-1202551131);
        sr3 colors = (sr3) composer.k(ae3.c);
        GameState state = ReversiBoards.decode(message.getGameData());
        // A null state means the stored game data could not be decoded, so no view can be built.
        if (state == null) {
            composer.X(-1202551132);
            mv4.b("\ud83c\udfb2 \u041f\u0430\u0440\u0442\u0438\u044f \u043d\u0435 \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u043b\u0430\u0441\u044c",
                    null, colors.u, is2.j(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.t();
        } else {
            composer.X(-1202551133);
            GameView view = ReversiBoards.buildView(state, userId);
            mv4.b(view.title, null, colors.s, is2.j(15), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0);
            mv4.b("\u25cf " + view.scoreBlack + " : " + view.scoreWhite + " \u25cb", null, colors.s, is2.j(13), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            String status;
            // A finished game shows a draw or the winner resolved through nameOf; a running one
            // shows either the viewer's turn or whose turn it is.
            if (view.over) {
                status = view.draw ? "\u041d\u0438\u0447\u044c\u044f"
                        : "\u041f\u043e\u0431\u0435\u0434\u0430: " + nameOf.invoke(view.winner);
            } else if (view.myTurn) {
                status = "\u0412\u0430\u0448 \u0445\u043e\u0434";
            } else {
                status = "\u0425\u043e\u0434: " + nameOf.invoke(view.turnUser);
            }
            mv4.b(status, null, colors.u, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 0);
            // The label depends only on canJoin, and the same onOpen callback runs in either case.
            String action = view.canJoin ? "\u041f\u0440\u0438\u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f"
                    : "\u041e\u0442\u043a\u0440\u044b\u0442\u044c";
            pu.a(onOpen, null, true, null, null, null, null, (jp1) (scope, c, flags) -> {
                mv4.b(action, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) c, 0, 0, 0);
                return q45.a;
            }, composer, 0, 0);
            composer.t();
        }
        // When the composer gives a restart scope, this lambda lets the runtime call render again
        // with the same arguments.
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                render(message, userId, isMe, onOpen, nameOf, (bn0) c, bn0.updateChangedFlags(changed | 1));
                return q45.a;
            };
        }
    }
}
