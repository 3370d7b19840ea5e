package unnamed

/** A cell of the snake field. */
data class Point(val x: Int, val y: Int)

/**
 * The snake duel game on a 20 x 20 field, as ChatRepository replays it: the snake starts three
 * cells long heading right; food is placed by the seeded [RandomSource].
 */
class SnakeGame(seed: Int) {
    private val random = RandomSource(seed)
    val body = arrayListOf(Point(10, 10), Point(9, 10), Point(8, 10))
    var dir = 1
    var running = true
    var tick = 0
    var score = 0
    var grow = 0
    var food: Point? = null

    init {
        placeFood()
    }

    /** Turns the snake to [act] (0 up, 1 right, 2 down, 3 left), as the player's turn at the current tick. */
    fun turn(act: Int) {
        // A turn is refused if it is the current direction, or if
        // it reverses a snake longer than one cell. For example,
        // with dir 1, act 3 is ignored because (3+2)%4 is 1.
        if (running && act >= 0 && act <= 3 &&
            (body.size <= 1 || (act + 2) % 4 != dir) && act != dir
        ) {
            dir = act
        }
    }

    /** Moves the snake one cell: it eats and grows, or the game ends on a wall or on the snake itself. */
    fun step() {
        val head = body[0]
        val nX = head.x + SnakeTables.dx[dir]
        val nY = head.y + SnakeTables.dy[dir]
        val nHead = Point(nX, nY)
        // The tick counts even when the move then ends the game on the
        // 20x20 wall.
        tick++
        if (nX < 0 || nY < 0 || nX >= 20 || nY >= 20) {
            running = false
            return
        }
        // When not growing, the tail cell is vacated this tick, so it
        // is excluded from the collision check and the head may follow
        // its tail. When growing, the tail stays and is checked.
        val coll = if (grow > 0) body.size else body.size - 1
        for (i in 0 until coll) {
            if (body[i] == nHead) {
                running = false
                return
            }
        }
        body.add(0, nHead)
        val food = food
        if (food != null && food == nHead) {
            score += 10
            grow++
            placeFood()
        }
        // Each pending grow unit skips one tail removal.
        if (grow > 0) grow-- else body.removeAt(body.size - 1)
        if (tick >= 20000) running = false
    }

    /** Puts the food on a random cell the snake doesn't cover; none when it covers the field. */
    fun placeFood() {
        if (body.size >= 400) {
            food = null
            return
        }
        while (true) {
            val cell = Math.floor(random.nextDouble() * 400).toInt().coerceAtMost(399)
            val point = Point(cell % 20, cell / 20)
            if (point !in body) {
                food = point
                return
            }
        }
    }
}
