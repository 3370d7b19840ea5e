/*
 * Fixed tables for the tanks game, set once in the static initializer. The four per-kind arrays
 * share one index, so tank kind k reads tankSpeeds[k], tankArmor[k], bulletSpeeds[k] and
 * tankScores[k] together. Positions are {x, y} pairs in cell units of the 13 x 13 maps.
 */
package unnamed;

/**
 * Fixed numbers of the tanks game (GameBoard): directions, tank kinds, level maps, base and spawn
 * cells. Cells of the 13 x 13 maps are 16 pixels; each holds 2 x 2 tiles of the 26 x 26 field.
 */
public final class BoardTables {
    /**
     * A step in direction d is (dirX[d], dirY[d]): 0 is (0, -1), toward row 0, then 1 is right, 2
     * is down and 3 is left.
     */
    public static final int[] dirX;
    public static final int[] dirY;
    public static final int[] tankSpeeds;
    public static final int[] tankArmor;
    public static final int[] bulletSpeeds;
    public static final int[] tankScores;
    public static final int[] bonusEnemyNumbers;
    public static final String[][] levelMaps;
    public static final int[] basePosition;
    public static final int[][] baseWallCells;
    public static final int[][] enemySpawnPoints;
    public static final int[] playerSpawn;

    static {
        dirX = new int[]{0, 1, 0, -1};
        dirY = new int[]{-1, 0, 1, 0};
        tankSpeeds = new int[]{2, 4, 2, 2};
        tankArmor = new int[]{1, 1, 1, 4};
        bulletSpeeds = new int[]{8, 8, 12, 8};
        tankScores = new int[]{100, 200, 300, 400};
        bonusEnemyNumbers = new int[]{4, 11, 18};
        // Four maps, each of 13 rows of 13 characters, read as levelMaps[level][y].charAt(x).
        levelMaps = new String[][]{{".............", ".##.##.##.##.", ".##.##.##.##.", ".............", ".##.##.##.##.",
                ".##.##.##.##.", "..@@.....@@..", ".##.##.##.##.", ".##.##.##.##.", ".............", ".##.#...#.##.",
                ".....###.....", ".....#B#....."},
                {"..##.....##..", "..##.....##..", ".....~~~.....", ".##.~~~~~.##.", ".##..~~~..##.", ".............",
                ".@@.#####.@@.", "....#...#....", ".**.#...#.**.", ".**.......**.", ".##.......##.", ".....###.....",
                ".....#B#....."},
                {".............", ".@#@#@#@#@#@.", ".............", ".#.#.#.#.#.#.", ".#.#.#.#.#.#.", ".............",
                ".@@@..*..@@@.", ".............", ".#.#.#.#.#.#.", ".#.#.#.#.#.#.", ".............", ".....###.....",
                ".....#B#....."},
                {"..#.......#..", "..#.#####.#..", "..#.#~~~#.#..", "....#~~~#....", ".##.#####.##.", ".##.......##.",
                "....@@.@@....", ".**.......**.", ".**.#####.**.", "....#...#....", ".##.#...#.##.", ".##..###..##.",
                ".....#B#....."}};
        // This cell is {6, 12}, and row 12 of every map has 'B' at index 6.
        basePosition = new int[]{6, 12};
        // These are the '#' cells around the base: x 5 to 7 in row 11, and x 5 and 7 in row 12,
        // beside the 'B'.
        baseWallCells = new int[][]{{5, 11}, {6, 11}, {7, 11}, {5, 12}, {7, 12}};
        enemySpawnPoints = new int[][]{{0, 0}, {6, 0}, {12, 0}};
        playerSpawn = new int[]{4, 12};
    }

    private BoardTables() {
    }
}
