/*
 * Simulates a falling-block game on a grid 10 wide and 20 tall, with piece order drawn from a
 * seeded RandomSource. The constructor builds the empty board and spawns the first piece. Callers
 * then mix act, which applies one player move, with step, which advances gravity by one tick. Both
 * lead to lockPiece once the piece can fall no further; it writes the piece into the board, clears
 * full rows, updates score, lines and level, and spawns the next piece. The game ends when a new
 * piece does not fit or the tick count reaches 40000.
 */
package unnamed;

import java.util.ArrayList;

public final class TetrisGame {
    /**
     * Piece ids left in the current shuffled set of seven; spawnPiece takes them from the end and
     * refills the set when it is empty.
     */
    public final ArrayList bag;
    /**
     * Twenty int[10] rows with index 0 at the top. A 0 is an empty cell, and a locked cell holds
     * its piece id plus 1.
     */
    public final ArrayList board;
    public boolean alive = true;
    public int currentPiece = 0;
    public int rotation = 0;
    public int pieceX = 0;
    public int pieceY = 0;
    public int score = 0;
    public int lines = 0;
    public int level = 1;
    public int linesCleared = 0;
    /** Game ticks, counted by a replay of the game. */
    public int tick = 0;
    public final RandomSource random;

    public TetrisGame(int seed) {
        this.random = new RandomSource(seed);
        ArrayList pieces = new ArrayList();
        this.bag = pieces;
        this.board = new ArrayList();
        for (int row = 0; row < 20; row++) {
            this.board.add(new int[10]);
        }
        spawnPiece();
    }

    /**
     * Rotates the piece's cells and offsets them by x and y. It fails on any cell past a side
     * wall, below the floor or on a filled cell; cells above the top (negative rows) are allowed.
     */
    public final boolean canPlace(int piece, int pieceRotation, int x, int y) {
        int size = Tetrominoes.sizes[piece];
        int[][] cells = Tetrominoes.shapes[piece];
        int length = cells.length;
        int[][] rotated = new int[length][];
        for (int n = 0; n < length; n++) {
            rotated[n] = new int[2];
        }
        for (int n = 0; n < cells.length; n++) {
            int[] cell = cells[n];
            int cellX = cell[0];
            int cellY = cell[1];
            // Each quarter turn maps (x, y) to (size - 1 - y, x).
            for (int turn = 0; turn < (pieceRotation & 3); turn++) {
                int next = (size - 1) - cellY;
                cellY = cellX;
                cellX = next;
            }
            rotated[n][0] = cellX;
            rotated[n][1] = cellY;
        }
        for (int[] cell : rotated) {
            int column = cell[0] + x;
            int row = y + cell[1];
            if (column < 0 || column >= 10 || row >= 20) {
                return false;
            }
            if (row >= 0 && ((int[]) this.board.get(row))[column] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the player's action at the current tick: 0 and 1 move left and right, 2 and 3 rotate
     * one way and the other (with wall kicks), 4 drops one row, 5 drops to the bottom and locks.
     */
    public final void act(int act) {
        if (!this.alive) {
            return;
        }
        switch (act) {
            case 0:
            case 1: {
                int dx = act == 0 ? -1 : 1;
                if (canPlace(this.currentPiece, this.rotation, this.pieceX + dx, this.pieceY)) {
                    this.pieceX += dx;
                }
                break;
            }
            case 2:
            case 3: {
                // Adding 3 is one turn back modulo 4, so from rotation 0, action 3 gives 3 and
                // action 2 gives 1.
                int nextRotation = (this.rotation + (act == 2 ? 1 : 3)) & 3;
                // The offsets are tried in this order and the first that fits wins; if none fits,
                // the rotation and position stay unchanged.
                for (int kick : new int[]{0, -1, 1, -2, 2}) {
                    if (canPlace(this.currentPiece, nextRotation, this.pieceX + kick, this.pieceY)) {
                        this.rotation = nextRotation;
                        this.pieceX += kick;
                        break;
                    }
                }
                break;
            }
            case 4:
                if (canPlace(this.currentPiece, this.rotation, this.pieceX, this.pieceY + 1)) {
                    this.pieceY++;
                }
                break;
            case 5: {
                int rows = 0;
                while (canPlace(this.currentPiece, this.rotation, this.pieceX, this.pieceY + 1)) {
                    this.pieceY++;
                    rows++;
                }
                // A hard drop earns 2 points per row fallen, so a 6-row drop adds 12, and it locks
                // the piece at once without waiting for a tick.
                this.score = rows * 2 + this.score;
                lockPiece();
                break;
            }
            default:
                break;
        }
    }

    /** Runs one tick: the piece falls a row every few ticks, or locks where it can fall no more. */
    public final void step() {
        int tick = ++this.tick;
        // Ticks between falls shrink by 2 per level, with a floor of 3: level 1 waits 24 ticks,
        // level 5 waits 16, and level 12 and above wait 3.
        int fall = Math.max(3, 24 - (this.level - 1) * 2);
        if (tick % fall == 0) {
            if (canPlace(this.currentPiece, this.rotation, this.pieceX, this.pieceY + 1)) {
                this.pieceY++;
            } else {
                lockPiece();
            }
        }
        if (this.tick >= 40000) {
            this.alive = false;
        }
    }

    public final void lockPiece() {
        int piece = this.currentPiece;
        int pieceRotation = this.rotation;
        int size = Tetrominoes.sizes[piece];
        int[][] cells = Tetrominoes.shapes[piece];
        int length = cells.length;
        int[][] rotated = new int[length][];
        for (int n = 0; n < length; n++) {
            rotated[n] = new int[2];
        }
        for (int n = 0; n < cells.length; n++) {
            int[] cell = cells[n];
            int cellX = cell[0];
            int cellY = cell[1];
            for (int turn = 0; turn < (pieceRotation & 3); turn++) {
                int next = (size - 1) - cellY;
                cellY = cellX;
                cellX = next;
            }
            rotated[n][0] = cellX;
            rotated[n][1] = cellY;
        }
        for (int[] cell : rotated) {
            int column = this.pieceX + cell[0];
            int row = this.pieceY + cell[1];
            // Cells that fall outside the board, such as rows above the top, are left out when
            // locking.
            if (row >= 0 && row < 20 && column >= 0 && column < 10) {
                ((int[]) this.board.get(row))[column] = this.currentPiece + 1;
            }
        }
        // A cleared row is replaced from above, so the same index is checked again.
        int cleared = 0;
        int row = 19;
        rows:
        while (row >= 0) {
            for (int column = 0; column < 10; column++) {
                if (((int[]) this.board.get(row))[column] == 0) {
                    row--;
                    continue rows;
                }
            }
            this.board.remove(row);
            this.board.add(0, new int[10]);
            cleared++;
        }
        if (cleared > 0) {
            // Points come from the table by the number of rows cleared, times the level; for
            // example, two rows at level 3 give 300 * 3 = 900.
            this.score = (new int[]{0, 100, 300, 500, 800}[cleared] * this.level) + this.score;
            int totalLines = this.lines + cleared;
            this.lines = totalLines;
            // One level per 10 lines, starting at 1 and capped at 15; 27 lines gives level 3.
            int newLevel = (totalLines / 10) + 1;
            if (newLevel > 15) {
                newLevel = 15;
            }
            this.level = newLevel;
        }
        spawnPiece();
    }

    public final void spawnPiece() {
        ArrayList pieces = this.bag;
        if (pieces.isEmpty()) {
            int[] order = new int[7];
            for (int n = 0; n < 7; n++) {
                order[n] = n;
            }
            // Fisher-Yates shuffle of ids 0 to 6 using the seeded source; the clamp keeps pick
            // within 0 to n even if the scaled draw reaches n + 1.
            for (int n = 6; n > 0; n--) {
                int pick = (int) Math.floor(this.random.nextDouble() * (n + 1));
                if (pick > n) {
                    pick = n;
                }
                int swap = order[n];
                order[n] = order[pick];
                order[pick] = swap;
            }
            pieces.clear();
            for (int n = 0; n < 7; n++) {
                pieces.add(Integer.valueOf(order[n]));
            }
        }
        Object next = pieces.remove(pieces.size() - 1);
        int intValue = ((Integer) next).intValue();
        this.currentPiece = intValue;
        this.rotation = 0;
        // Centres the piece by its box size: size 4 starts at column 3, and size 3 also starts at
        // 3 after integer division.
        this.pieceX = (10 - Tetrominoes.sizes[intValue]) / 2;
        this.pieceY = 0;
        // If the new piece overlaps filled cells at its start position, alive becomes false and
        // the game ends.
        if (canPlace(intValue, 0, this.pieceX, 0)) {
            return;
        }
        this.alive = false;
    }
}
