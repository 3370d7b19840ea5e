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
