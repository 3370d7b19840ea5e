package unnamed;

/**
 * The seven Tetris pieces (I, O, T, S, Z, J, L) for {@link TetrisGame}: each piece's box size and
 * its four cells as (x, y) in that box, row 0 at the top.
 */
public final class Tetrominoes {
    public static final int[] sizes = {4, 2, 3, 3, 3, 3, 3};

    public static final int[][][] shapes = {
        {{0, 1}, {1, 1}, {2, 1}, {3, 1}},
        {{0, 0}, {1, 0}, {0, 1}, {1, 1}},
        {{1, 0}, {0, 1}, {1, 1}, {2, 1}},
        {{1, 0}, {2, 0}, {0, 1}, {1, 1}},
        {{0, 0}, {1, 0}, {1, 1}, {2, 1}},
        {{0, 0}, {0, 1}, {1, 1}, {2, 1}},
        {{2, 0}, {0, 1}, {1, 1}, {2, 1}},
    };

    private Tetrominoes() {
    }
}
