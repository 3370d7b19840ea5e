package unnamed;

/** Fixed numbers of the snake game: the step of each direction (0 up, 1 right, 2 down, 3 left). */
public final class SnakeTables {
    public static final int[] dx = {0, 1, 0, -1};
    public static final int[] dy = {-1, 0, 1, 0};

    private SnakeTables() {
    }
}
