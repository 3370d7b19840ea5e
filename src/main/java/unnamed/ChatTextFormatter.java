package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the chat screens, among them the Reversi rules on an 8x8 board string of '.',
 * 'b' and 'w', cell index = row * 8 + column.
 */
public final class ChatTextFormatter {
    private static final int[][] DIRECTIONS = {{-1, -1}, {-1, 0}, {-1, 1}, {0, -1}, {0, 1}, {1, -1}, {1, 0}, {1, 1}};

    private ChatTextFormatter() {
    }

    /**
     * The opponent's discs that a disc of color placed at index would turn, in every direction
     * where they are closed by a disc of color. Empty when the cell is taken or nothing turns, which
     * makes the move illegal.
     */
    public static List<Integer> flippedIndices(String board, char color, int index) {
        List<Integer> flipped = new ArrayList<>();
        if (index < 0 || index >= 64 || board.charAt(index) != '.') {
            return flipped;
        }
        int row = index / 8;
        int column = index % 8;
        for (int[] direction : DIRECTIONS) {
            List<Integer> line = new ArrayList<>();
            int r = row + direction[0];
            int c = column + direction[1];
            while (r >= 0 && r < 8 && c >= 0 && c < 8) {
                char cell = board.charAt(r * 8 + c);
                if (cell == '.') {
                    break;
                }
                if (cell == color) {
                    flipped.addAll(line);
                    break;
                }
                line.add(r * 8 + c);
                r += direction[0];
                c += direction[1];
            }
        }
        return flipped;
    }

    /** Every cell where color may place a disc. */
    public static List<Integer> validMoves(String board, char color) {
        List<Integer> moves = new ArrayList<>();
        for (int index = 0; index < 64; index++) {
            if (!flippedIndices(board, color, index).isEmpty()) {
                moves.add(index);
            }
        }
        return moves;
    }
}
