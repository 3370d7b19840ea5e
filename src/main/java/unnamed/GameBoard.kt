package unnamed

import kotlin.math.abs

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

    /**
     * Applies the player's action [act] at the current tick: 0 to 3 turn and move that way, 4 stops,
     * 5 fires. The game screen and the replay of a recorded game both apply actions here.
     */
    fun act(act: Int) {
        val p = player
        if (running && p.alive) {
            // Action 4 stops the tank, 5 fires, and 0 to 3 turn
            // and start moving. Turning to the current direction
            // while already moving does nothing.
            if (act == 4) {
                if (p.moving) p.moving = false
            } else if (act == 5) {
                if (p.reload <= 0) {
                    val stars = p.stars
                    // Bullet speed is 12 with at least one star and 8
                    // otherwise. Power is 2 with three stars, which also
                    // clears type-2 tiles. Reload is set to 9 only if
                    // fire succeeded.
                    if (fire(p, -1, if (stars >= 1) 12 else 8, if (stars >= 3) 2 else 0)) p.reload = 9
                }
            } else if (act >= 0 && act < 4 && (p.dir != act || !p.moving)) {
                turn(p, act, -1)
                p.moving = true
            }
        }
    }

    /** Runs one tick: timers, the player's and the enemies' moves, bullets, the bonus, new enemies and the level's end. */
    fun step() {
        val b = this
        val p = b.player
        // The tick is incremented before timers and movement, so
        // actions tagged N are applied before the step that produces
        // tick N+1.
        b.tick++
        if (p.shield > 0) p.shield--
        if (p.reload > 0) p.reload--
        if (b.freezeTimer > 0) b.freezeTimer--
        if (b.shovelTimer > 0) {
            b.shovelTimer--
            if (b.shovelTimer == 0) b.setBaseWalls(1)
        }
        if (p.alive && p.moving) b.move(p, 2, -1)

        // ход противников
        for (i in 0 until b.enemies.size) {
            if (b.enemies[i].alive) {
                val e = b.enemies[i]
                val type = e.type
                if (e.spawnDelay > 0) {
                    e.spawnDelay--
                } else if (b.freezeTimer <= 0) {
                    if (e.reload > 0) e.reload--
                    if (e.turnTimer > 0) e.turnTimer--
                    val random = b.random
                    if (e.turnTimer == 0) {
                        val roll = random.nextDouble()
                        // The roll picks the direction: below 0.08 it heads
                        // for the base, below 0.25 it heads for a living
                        // player, and otherwise it turns at random. When the
                        // player is dead, the 0.08 to 0.25 band also falls
                        // through to random.
                        val dir = if (roll < 0.08) {
                            val base = BoardTables.basePosition
                            val dx = base[0] * 16 - e.x
                            val dy = base[1] * 16 - e.y
                            // Vertical movement wins ties. For example, dx -32
                            // and dy 16 give direction 3, while dx 16 and dy 16
                            // give 2.
                            if (abs(dx) <= abs(dy)) (if (dy > 0) 2 else 0) else if (dx <= 0) 3 else 1
                        } else if (roll < 0.25 && p.alive) {
                            val dx = p.x - e.x
                            val dy = p.y - e.y
                            if (abs(dx) <= abs(dy)) (if (dy > 0) 2 else 0) else if (dx <= 0) 3 else 1
                        } else {
                            b.randomInt(4)
                        }
                        b.turn(e, dir, i)
                        e.turnTimer = b.randomInt(45) + 15
                    }
                    // A blocked move zeroes turnTimer, so a new
                    // direction is chosen on the next tick.
                    if (!b.move(e, BoardTables.tankSpeeds[type], i)) e.turnTimer = 0
                    // Because of the && short-circuit, the 2% fire roll
                    // is drawn only when reload is zero. Moving this
                    // draw would shift every later random value.
                    if (e.reload == 0 && random.nextDouble() < 0.02 &&
                        b.fire(e, e.id, BoardTables.bulletSpeeds[type], if (type == 2) 1 else 0)
                    ) {
                        e.reload = 30
                    }
                }
            }
        }

        // полёт снарядов
        for (i in 0 until b.bullets.size) {
            if (b.bullets[i].alive) {
                val bullet = b.bullets[i]
                val owner = bullet.owner
                var step = 0
                steps@ while (step < bullet.speed && bullet.alive) {
                    step++
                    val dir = bullet.dir
                    bullet.x += BoardTables.dirX[dir]
                    bullet.y += BoardTables.dirY[dir]
                    // The 4x4 bullet must stay inside the 208x208 field.
                    // Leaving it kills the bullet.
                    if (bullet.x < 0 || bullet.y < 0 || bullet.x + 4 > 208 || bullet.y + 4 > 208) {
                        bullet.alive = false
                        break
                    }
                    val col1 = GameBoard.toCell(bullet.x)
                    val row1 = GameBoard.toCell(bullet.y)
                    val col2 = GameBoard.toCell(bullet.x + 3)
                    val row2 = GameBoard.toCell(bullet.y + 3)
                    val hitIn = ArrayList<IntArray>()
                    val hitSpecial = ArrayList<IntArray>()
                    var hitWall = false
                    var hitBase = false
                    tiles@ for (y in row1..row2) {
                        for (x in col1..col2) {
                            // Cells outside the 26x26 grid count as type 2, so a
                            // bullet at the edge behaves as if it hit that tile.
                            val t = if (x >= 0 && y >= 0 && x < 26 && y < 26) b.tiles[y * 26 + x] else 2
                            if (t == 1) {
                                hitIn.add(intArrayOf(x, y))
                                hitWall = true
                            } else if (t == 2) {
                                hitSpecial.add(intArrayOf(x, y))
                                hitWall = true
                            } else if (t == 6) {
                                // Type 6 ends the scan at once, and tile removal
                                // below is skipped entirely for this step.
                                b.baseAlive = false
                                hitWall = true
                                hitBase = true
                                break@tiles
                            }
                        }
                    }
                    if (!hitBase) {
                        for (cell in hitIn) b.setTile(cell[0], cell[1], 0)
                        // Type 1 tiles are cleared by any bullet, and type 2
                        // only by power 2 or more. Any hit tile stops the
                        // bullet.
                        if (bullet.power >= 2) {
                            for (cell in hitSpecial) b.setTile(cell[0], cell[1], 0)
                        }
                    }
                    if (hitWall) {
                        bullet.alive = false
                        break
                    }
                    var hitOther: Bullet? = null
                    for (other in b.bullets) {
                        // Bullets cancel each other only across sides,
                        // player (owner -1) against enemy. Same-side bullets
                        // pass through each other.
                        if (other !== bullet && other.alive && (other.owner == -1) != (owner == -1) &&
                            GameBoard.intersects(bullet.x, bullet.y, 4, 4, other.x, other.y, 4, 4)
                        ) {
                            hitOther = other
                            break
                        }
                    }
                    if (hitOther != null) {
                        hitOther.alive = false
                        bullet.alive = false
                        break
                    }
                    if (owner == -1) {
                        for (k in 0 until b.enemies.size) {
                            val enemy = b.enemies[k]
                            // Enemies still in spawn delay cannot be hit.
                            // break@steps drops the rest of this bullet's steps
                            // for the tick.
                            if (enemy.alive && enemy.spawnDelay <= 0 &&
                                GameBoard.intersects(bullet.x, bullet.y, 4, 4, enemy.x, enemy.y, 16, 16)
                            ) {
                                bullet.alive = false
                                if (--enemy.hp <= 0) b.destroyEnemy(k)
                                break@steps
                            }
                        }
                    } else if (p.alive && GameBoard.intersects(bullet.x, bullet.y, 4, 4, p.x, p.y, 16, 16)) {
                        bullet.alive = false
                        // The bullet is consumed even when shield or spawn
                        // delay protects the player. The game ends only when
                        // lives drop below zero, so with lives at 0 one more
                        // hit is survived.
                        if (p.shield <= 0 && p.spawnDelay <= 0 && p.alive) {
                            if (--b.lives < 0) {
                                p.alive = false
                                b.running = false
                            } else {
                                val spawn = BoardTables.playerSpawn
                                p.x = spawn[0] * 16
                                p.y = spawn[1] * 16
                                p.dir = 0
                                p.moving = false
                                p.stars = 0
                                // Respawn clears stars and gives 90 ticks of shield.
                                p.shield = 90
                                p.reload = 0
                            }
                        }
                        break
                    }
                }
            }
        }

        // бонус на поле
        val bon = b.bonus
        if (bon != null) {
            // ttl is decremented before the pickup check, so a bonus
            // cannot be collected on the tick its ttl reaches zero.
            if (--bon.ttl <= 0) {
                b.bonus = null
            } else if (p.alive && GameBoard.intersects(p.x, p.y, 16, 16, bon.x, bon.y, 16, 16)) {
                val picked = b.bonus
                if (picked != null) {
                    b.bonus = null
                    // Every pickup adds 500 points whatever its kind.
                    // Kind 0 adds stars, capped at 3.
                    b.score += 500
                    when (picked.kind) {
                        0 -> if (p.stars < 3) p.stars++
                        1 -> p.shield = 600
                        2 -> {
                            b.shovelTimer = 1200
                            b.setBaseWalls(2)
                        }
                        3 -> for (k in 0 until b.enemies.size) {
                            if (b.enemies[k].alive) b.destroyEnemy(k)
                        }
                        4 -> b.lives++
                        5 -> b.freezeTimer = 600
                    }
                }
            }
        }

        // появление новых противников
        if (b.spawnTimer > 0) {
            b.spawnTimer--
        } else {
            if (b.enemiesLeft > 0) {
                var aliveCount = 0
                for (enemy in b.enemies) if (enemy.alive) aliveCount++
                if (aliveCount < 4) {
                    var sp = false
                    var sx = 0
                    var sy = 0
                    // The three spawn points are tried in rotation
                    // starting at spawnIndex. On success, the next
                    // attempt starts after the point used.
                    for (k in 0 until 3) {
                        val spIdx = (b.spawnIndex + k) % 3
                        val rp = BoardTables.enemySpawnPoints[spIdx]
                        sx = rp[0] * 16
                        sy = rp[1] * 16
                        if (b.isFree(sx, sy) && !b.collides(sx, sy, -2, false)) {
                            b.spawnIndex = (spIdx + 1) % 3
                            sp = true
                            break
                        }
                    }
                    if (!sp) {
                        // When all points are blocked, the index still
                        // advances and spawnTimer is reset to 90 below, so
                        // the next try comes 90 ticks later.
                        b.spawnIndex = (b.spawnIndex + 1) % 3
                    } else {
                        val r = b.randomInt(100)
                        val l = b.level
                        // At level 1 the cut-offs are 41, 68 and 88, so
                        // higher levels shift weight from type 0 towards
                        // types 1 and 2.
                        val tIdx = if (r < 45 - l * 4) 0 else if (r < 70 - l * 2) 1 else if (r < 88) 2 else 3
                        // With enemiesLeft at 20, the spawned enemy gets
                        // number 1. An enemy whose number is listed in
                        // bonusEnemyNumbers is created with the bonus flag.
                        val bIdx = 21 - b.enemiesLeft
                        var bonusSlot = -1
                        for (k in BoardTables.bonusEnemyNumbers.indices) {
                            if (bIdx == BoardTables.bonusEnemyNumbers[k]) {
                                bonusSlot = k
                                break
                            }
                        }
                        b.enemies.add(Tank(sx, sy, tIdx, BoardTables.tankArmor[tIdx], b.nextEnemyId, 104, bonusSlot >= 0))
                        b.enemiesLeft--
                        b.nextEnemyId++
                    }
                }
            }
            b.spawnTimer = 90
        }

        // Dead bullets and tanks are removed only after the whole
        // tick. This keeps the indices passed to move, turn and
        // destroyEnemy valid during the tick.
        val nJ = ArrayList<Bullet>()
        for (bl in b.bullets) if (bl.alive) nJ.add(bl)
        b.bullets = nJ
        val nI = ArrayList<Tank>()
        for (en in b.enemies) if (en.alive) nI.add(en)
        b.enemies = nI
        if (!b.baseAlive) {
            b.running = false
        } else {
            // A level is cleared once killed reaches 20 and no enemies
            // are alive. For example, level 2 with 1 life adds 400 +
            // 200 = 600.
            if (b.killed >= 20 && nI.isEmpty()) {
                b.score += b.level * 200 + (b.lives + 1) * 100
                b.level++
                b.nextLevel()
            }
            // The 60000-tick cap matches the largest action tick the
            // parser accepts.
            if (b.tick >= 60000) b.running = false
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
