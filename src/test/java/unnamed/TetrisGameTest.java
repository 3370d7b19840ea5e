/*
 * Prepares TetrisGame boards by writing straight into board rows, then calls lockPiece or
 * spawnPiece to check line clearing, scoring and game over.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TetrisGameTest {
    @Test
    public void clearingALineScoresAndDropsTheRowsAbove() {
        TetrisGame game = new TetrisGame(7);
        int[] bottom = (int[]) game.board.get(19);
        // Filling row 19 completes one line, which must score 100 and count as one line.
        Arrays.fill(bottom, 1);
        int[] above = (int[]) game.board.get(18);
        above[0] = 5;

        game.lockPiece();

        assertEquals(100, game.score);
        assertEquals(1, game.lines);
        // The 5 placed in row 18 drops one row into the cleared bottom row.
        assertArrayEquals(new int[]{5, 0, 0, 0, 0, 0, 0, 0, 0, 0}, (int[]) game.board.get(19));
    }

    @Test
    public void aBlockedSpawnEndsTheGame() {
        TetrisGame game = new TetrisGame(7);
        for (int row = 0; row < 2; row++) {
            // With rows 0 and 1 full, a new piece cannot be placed, so the game stops.
            Arrays.fill((int[]) game.board.get(row), 1);
        }
        game.spawnPiece();
        assertEquals(false, game.alive);
    }
}
