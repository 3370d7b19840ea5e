package unnamed

/**
 * The tanks duel game, as ChatRepository replays a player's recorded actions to check a claimed
 * result. The field is 26 x 26 tiles of 8 pixels (208 x 208); tanks are 16 x 16 and bullets 4 x 4.
 * Tiles: 0 empty, 1 brick (any bullet clears it), 2 steel (power 2 clears it), 3 water, 4 trees,
 * 6 the base; the maps and tables are [BoardTables].
 * Directions: 0 up, 1 right, 2 down, 3 left. All chance comes from the seeded [RandomSource].
 */
class GameBoard(seed: Int) {
    val random = RandomSource(seed)
    val tiles = IntArray(26 * 26)
    val player = Tank(BoardTables.playerSpawn[0] * 16, BoardTables.playerSpawn[1] * 16, -1, 1, -1, 0, false)
    var enemies = ArrayList<Tank>()
    var bullets = ArrayList<Bullet>()
    var bonus: Bonus? = null
    var running = true
    var baseAlive = true
    var tick = 0
    var score = 0
    var level = 1
    var lives = 2
    var killed = 0
    var enemiesLeft = 20
    var nextEnemyId = 0
    var spawnTimer = 0
    var spawnIndex = 0
    var freezeTimer = 0
    var shovelTimer = 0

    init {
        nextLevel()
    }

    /** A whole number in [0, n). */
    fun randomInt(n: Int): Int = Math.floor(random.nextDouble() * n).toInt().coerceAtMost(n - 1)

    fun setTile(x: Int, y: Int, type: Int) {
        if (x in 0 until 26 && y in 0 until 26) tiles[y * 26 + x] = type
    }

    /** Lays out the map of [level] (the four maps repeat) and starts it with 20 enemies to come; lives and score stay. */
    fun nextLevel() {
        val map = BoardTables.levelMaps[(level - 1) % BoardTables.levelMaps.size]
        for (row in 0 until 13) {
            for (column in 0 until 13) {
                val type = when (map[row][column]) {
                    '#' -> 1
                    '@' -> 2
                    '~' -> 3
                    '*' -> 4
                    'B' -> 6
                    else -> 0
                }
                for (dy in 0..1) for (dx in 0..1) setTile(column * 2 + dx, row * 2 + dy, type)
            }
        }
        enemies = ArrayList()
        bullets = ArrayList()
        bonus = null
        enemiesLeft = 20
        killed = 0
        spawnTimer = 0
        spawnIndex = 0
        freezeTimer = 0
        shovelTimer = 0
        player.x = BoardTables.playerSpawn[0] * 16
        player.y = BoardTables.playerSpawn[1] * 16
        player.dir = 0
        player.moving = false
        player.shield = 90
        player.reload = 0
    }

    /** Surrounds the base with tiles of [type]: 1 brick, 2 steel. */
    fun setBaseWalls(type: Int) {
        for (cell in BoardTables.baseWallCells) {
            for (dy in 0..1) for (dx in 0..1) setTile(cell[0] * 2 + dx, cell[1] * 2 + dy, type)
        }
    }

    /** Whether a tank fits at (x, y) on the map alone: inside the field and on empty tiles only. */
    fun isFree(x: Int, y: Int): Boolean {
        if (x < 0 || y < 0 || x + 16 > 208 || y + 16 > 208) return false
        for (row in toCell(y)..toCell(y + 15)) {
            for (column in toCell(x)..toCell(x + 15)) {
                val tile = tiles[row * 26 + column]
                // Trees (4) hide tanks but don't stop them; walls, water and the base do.
                if (tile != 0 && tile != 4) return false
            }
        }
        return true
    }

    /**
     * Whether a tank at (x, y) would overlap another tank: [self] is the moving tank (-1 the
     * player, an index into [enemies], -2 none). With [enemiesOnly] the player is not counted.
     */
    fun collides(x: Int, y: Int, self: Int, enemiesOnly: Boolean): Boolean {
        if (!enemiesOnly && self != -1 && player.alive && intersects(x, y, 16, 16, player.x, player.y, 16, 16)) return true
        for (k in 0 until enemies.size) {
            val other = enemies[k]
            if (k != self && other.alive && intersects(x, y, 16, 16, other.x, other.y, 16, 16)) return true
        }
        return false
    }

    /** Turns [tank] to [dir]; a quarter turn aligns it to the 8-pixel grid across the new way. */
    fun turn(tank: Tank, dir: Int, self: Int) {
        if ((dir % 2) != (tank.dir % 2)) {
            if (dir % 2 == 0) tank.x = Math.round(tank.x / 8f) * 8 else tank.y = Math.round(tank.y / 8f) * 8
        }
        tank.dir = dir
    }

    /** Moves [tank] [speed] pixels ahead; false, and no move, when a wall, the edge or a tank is in the way. */
    fun move(tank: Tank, speed: Int, self: Int): Boolean {
        val x = tank.x + BoardTables.dirX[tank.dir] * speed
        val y = tank.y + BoardTables.dirY[tank.dir] * speed
        if (!isFree(x, y) || collides(x, y, self, false)) return false
        tank.x = x
        tank.y = y
        return true
    }

    /** Fires from [tank]'s front unless a bullet of [owner] is still flying; true when it fired. */
    fun fire(tank: Tank, owner: Int, speed: Int, power: Int): Boolean {
        for (bullet in bullets) if (bullet.alive && bullet.owner == owner) return false
        val x = tank.x + 6 + BoardTables.dirX[tank.dir] * 8
        val y = tank.y + 6 + BoardTables.dirY[tank.dir] * 8
        bullets.add(Bullet(x, y, tank.dir, speed, power, owner))
        return true
    }

    /** Destroys enemy [index]: it scores by its type, and a bonus carrier leaves a bonus on the field. */
    fun destroyEnemy(index: Int) {
        val enemy = enemies[index]
        enemy.alive = false
        killed++
        score += BoardTables.tankScores[enemy.type]
        if (enemy.bonus) {
            bonus = Bonus(randomInt(12) * 16, randomInt(12) * 16, randomInt(6), 600)
        }
    }

    companion object {
        @JvmStatic
        fun toCell(pixel: Int): Int = Math.floorDiv(pixel, 8)

        @JvmStatic
        fun intersects(ax: Int, ay: Int, aw: Int, ah: Int, bx: Int, by: Int, bw: Int, bh: Int): Boolean =
            ax < bx + bw && bx < ax + aw && ay < by + bh && by < ay + ah
    }
}

/** A tank of the tanks game: the player's (type -1, id -1) or an enemy's. */
class Tank(
    var x: Int,
    var y: Int,
    val type: Int,
    var hp: Int,
    val id: Int,
    var spawnDelay: Int,
    val bonus: Boolean,
) {
    var alive = true
    var dir = if (type < 0) 0 else 2
    var moving = false
    var reload = 0
    var turnTimer = 0
    var shield = 0
    var stars = 0
}

/** A bullet of the tanks game; owner -1 is the player, otherwise the firing enemy's id. */
class Bullet(var x: Int, var y: Int, val dir: Int, val speed: Int, val power: Int, val owner: Int) {
    var alive = true
}

/** A bonus lying on the field for [ttl] more ticks; kinds 0 star, 1 shield, 2 shovel, 3 bomb, 4 life, 5 freeze. */
class Bonus(val x: Int, val y: Int, val kind: Int, var ttl: Int)
