package unnamed

import kotlinx.coroutines.delay

/**
 * A game on the game screen: the model of [game] (snake, blocks or tanks) started from the route's
 * seed and run one tick at a time. The player's actions are applied at the current tick and
 * recorded as the replay check reads them ("tick.action", comma-separated); when the game ends,
 * its score, ticks and turns go to onResult once.
 */
class GamePlay(val game: String, seed: Int, private val onResult: ComposeFunction3) {
    private val snake = if (game == "snake") SnakeGame(seed) else null
    private val blocks = if (game == "blocks") TetrisGame(seed) else null
    private val tanks = if (game == "tanks") GameBoard(seed) else null
    private val turns = StringBuilder()
    private var reported = false

    /** Counts the frames: written after each tick and action, so the screen composes again. */
    val frame: SnapshotState<Int> = gs2.M(0)

    val running: Boolean get() = snake?.running ?: blocks?.alive ?: tanks?.running ?: false
    val score: Int get() = snake?.score ?: blocks?.score ?: tanks?.score ?: 0
    val tick: Int get() = snake?.tick ?: blocks?.tick ?: tanks?.tick ?: 0

    /** Lines, level and lives where the game has them. */
    val details: String
        get() = when {
            blocks != null -> "Линии: ${blocks.lines} · уровень ${blocks.level}"
            tanks != null -> "Жизни: ${tanks.lives} · уровень ${tanks.level} · подбито ${tanks.killed}"
            else -> ""
        }

    /** The player's action at the current tick: a snake's turn (0 to 3), a piece's or a tank's action (0 to 5). */
    fun act(action: Int) {
        if (!running) return
        if (turns.isNotEmpty()) turns.append(',')
        turns.append(tick).append('.').append(action)
        snake?.turn(action)
        blocks?.act(action)
        tanks?.act(action)
        changed()
    }

    /** Runs the game while it lasts: snake moves every 150 ms, blocks and tanks tick 60 times a second. */
    suspend fun run() {
        val interval = if (snake != null) 150L else 16L
        while (running) {
            delay(interval)
            snake?.step()
            blocks?.step()
            tanks?.step()
            changed()
        }
    }

    private fun changed() {
        if (!running && !reported) {
            reported = true
            onResult.invoke(score, tick, turns.toString())
        }
        frame.value = frame.value + 1
    }

    /** The field as text rows, in place of a drawing. */
    fun rows(): List<String> {
        snake?.let { s ->
            return grid(20, 20) { x, y ->
                val cell = Point(x, y)
                when {
                    cell == s.body[0] -> '@'
                    cell in s.body -> 'o'
                    cell == s.food -> '*'
                    else -> '.'
                }
            }
        }
        blocks?.let { b ->
            val piece = HashSet<Int>()
            val size = Tetrominoes.sizes[b.currentPiece]
            for (cell in Tetrominoes.shapes[b.currentPiece]) {
                var x = cell[0]
                var y = cell[1]
                repeat(b.rotation and 3) {
                    val next = size - 1 - y
                    y = x
                    x = next
                }
                piece.add((b.pieceY + y) * 10 + b.pieceX + x)
            }
            return grid(10, 20) { x, y ->
                when {
                    y * 10 + x in piece -> '@'
                    (b.board[y] as IntArray)[x] != 0 -> '#'
                    else -> '.'
                }
            }
        }
        val t = tanks ?: return emptyList()
        return grid(26, 26) { x, y ->
            fun covers(px: Int, py: Int, size: Int) = GameBoard.intersects(x * 8, y * 8, 8, 8, px, py, size, size)
            when {
                t.player.alive && covers(t.player.x, t.player.y, 16) -> 'P'
                t.enemies.any { it.alive && covers(it.x, it.y, 16) } -> 'E'
                t.bullets.any { it.alive && covers(it.x, it.y, 4) } -> '+'
                t.bonus?.let { covers(it.x, it.y, 16) } == true -> '$'
                else -> ".#@~*.B"[t.tiles[y * 26 + x]]
            }
        }
    }

    private fun grid(width: Int, height: Int, cell: (Int, Int) -> Char): List<String> =
        (0 until height).map { y -> String(CharArray(width) { x -> cell(x, y) }) }
}
