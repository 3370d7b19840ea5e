/*
 * Checks reversi move rules and a duel-state JSON round trip. From the four-disc start, a black
 * move at cell 19 flips cell 27 and passes the turn to white. A move that encloses nothing, or one
 * made out of turn, returns the very same state object. A snake duel state with two result entries
 * comes back from JSON with its fields and a null flag intact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    /**
     * 64 cells read row by row on an 8 x 8 board: 27 empty cells, w and b at 27 and 28, six empty
     * cells, b and w at 35 and 36, then 27 empty cells.
     */
    private static final String START = "..........................." + "wb......bw" + "...........................";

    @Test
    public void reversiMoveFlipsTheEnclosedDiscAndPassesTheTurn() {
        GameState state = new GameState("reversi", "alice", "bob", START, 'b', 0, false);

        // Black at 19 (row 2, column 3) has white at 27 directly below and black at 35 after it,
        // so 27 is enclosed and turns black.
        GameState next = ReversiBoards.applyMove(state, "alice", 0, 'b', 19, null, null);

        assertEquals('b', next.board.charAt(19));
        assertEquals('b', next.board.charAt(27));
        assertEquals(Character.valueOf('w'), next.turn);
        assertEquals(1, next.ply);
    }

    @Test
    public void reversiRefusesAMoveThatFlipsNothingOrComesOutOfTurn() {
        GameState state = new GameState("reversi", "alice", "bob", START, 'b', 0, false);

        // Cell 0 encloses nothing, so the move is refused and the same instance comes back, which
        // assertSame checks by identity.
        assertSame(state, ReversiBoards.applyMove(state, "alice", 0, 'b', 0, null, null));
        // It is b's turn, so bob's w move at 20 is refused even though it would enclose b at 28
        // against w at 36.
        assertSame(state, ReversiBoards.applyMove(state, "bob", 0, 'w', 20, null, null));
    }

    @Test
    public void duelStateSurvivesItsJson() throws Exception {
        // A LinkedHashMap keeps alice before bob through the round trip.
        Map results = new LinkedHashMap();
        results.put("alice", new CheckedEntry(120, 300, "3.1,9.2", 1000L, true));
        results.put("bob", new CheckedEntry(80, 250, "", 2000L, null));
        GameState2 state = new GameState2(-1, "snake", results);

        GameState2 back = GameSaveJson.fromJsonString(GameSaveJson.toJsonString(state));

        assertEquals(-1, back.b);
        assertEquals("snake", back.a);
        CheckedEntry alice = (CheckedEntry) back.c.get("alice");
        assertEquals(120, alice.a);
        assertEquals("3.1,9.2", alice.c);
        assertEquals(Boolean.TRUE, alice.e);
        // bob's null flag stays null after the JSON round trip rather than becoming false.
        assertNull(((CheckedEntry) back.c.get("bob")).e);
    }
}
