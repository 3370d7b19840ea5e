package unnamed

import android.util.Log
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Message

class ChatRepository(
    private val messageRepository: MessageRepository,
    private val chatStore: EventLogger,
    private val pollRepository: EventPublisher,
    private val meshLinkManager: SocketManager,
    private val connectionState: AppConfig,
    private val messageCipher: ChatDatabase,
    private val deliveryTracker: ChatCache,
    private val appPreferences: ts0,
    private val currentUserId: String,
    private val jsonSink: ErrorReporter,
    private val sessionCache: ConcurrentHashMap<String, Any>,
    private val pendingIds: Set<String>,
) {
    @Volatile
    private var active = false

    // Принимает результат игрока, повторяет записанные действия остальных участников
    // и сохраняет итог проверки в сообщении игры.
    suspend fun processSingleResult(messageId: String, deviceId: String, result: JSONObject) {
        // Blank ids are ignored silently. An unknown message id is only logged.
        if (messageId.isBlank() || deviceId.isBlank()) return
        val message: Message? = messageRepository.getMessage(messageId)
        if (message == null) {
            val logHeader = "Результат от ${PlayerFormatter.displayName(deviceId)} к неизвестному вызову ${messageId.take(8)}"
            Log.w("Игры", logHeader)
            AppLogger.log(LogLevel.WARN, "Игры", logHeader)
            return
        }
        if (message.type != "game") return

        // получаем текущее состояние игры
        val state = GameStateCodec.fromJsonString(message.gameData) ?: return

        // A missing score or tick count is taken as 0. A missing timestamp falls back to the local
        // clock.
        val score = result.optInt("score", 0)
        val ticks = result.optInt("ticks", 0)

        // извлекаем сырые ходы для верификации
        val rawTurns = result.optString("turns")
        val updatedState = GameStateCodec.withResult(
            state = state,
            deviceId = deviceId,
            score = score,
            ticks = ticks,
            turns = rawTurns,
            timestamp = result.optLong("timestamp", System.currentTimeMillis()),
        )

        // не пишем в базу, если результат ничего не изменил
        if (updatedState === state) return
        // This is set only when at least one verdict was computed, so withChecks runs only then.
        var changed = false
        // Every player's entry is rechecked, not just the sender's, so results that arrived before
        // could be replayed get checked now.
        val newVerifications = updatedState.results.mapValues { entry ->
            val id = entry.key
            var verification = entry.value
            val newTurns = verification.turns
            // Only results whose verdict is still null and that do not belong to the local user
            // are replayed. A stored true or false passes through unchanged. A result for a game
            // without a replay branch keeps null and is tried again each time any result arrives.
            if (verification.verified == null && id != currentUserId) {
                val seed = updatedState.seed
                val verifyResult: ReplayOutcome? = when (updatedState.game) {
                    "tanks" -> {
                        // действия записаны как "тик.действие" через запятую
                        val parsed = ArrayList<IntArray>()
                        if (newTurns.isNotEmpty()) {
                            for (token in newTurns.split(",")) {
                                if (parsed.size >= 12000) break
                                val dot = token.indexOf('.')
                                if (dot > 0 && dot != token.length - 1) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 60000 && action >= 0 && action <= 5) {
                                            parsed.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        // The limit counts raw comma-separated tokens, including malformed ones
                        // the parser skipped. For example, 12001 tokens give too_many_actions even
                        // if only 10 parsed. An empty turns string splits into one empty token, so
                        // it replays with no actions.
                        val tankResult = if (newTurns.split(",").size <= 12000) {
                            var outOfOrder = false
                            // Ticks must be non-decreasing, and equal ticks are allowed for
                            // several actions in one tick. A decrease rejects the whole replay
                            // instead of sorting it, because the loop below only consumes actions
                            // whose tick equals the current tick and would never reach an earlier
                            // one.
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                TankResult(0, 0, "out_of_order", false)
                            } else {
                                val b = GameBoard(seed)
                                var pi = 0
                                while (b.running) {
                                    val p = b.player
                                    // All actions recorded for the current tick are applied before
                                    // the tick advances. Actions with ticks after the game ends
                                    // are never consumed.
                                    while (pi < parsed.size && parsed[pi][0] == b.tick) {
                                        val act = parsed[pi][1]
                                        if (b.running && p.alive) {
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
                                                    if (b.fire(p, -1, if (stars >= 1) 12 else 8, if (stars >= 3) 2 else 0)) p.reload = 9
                                                }
                                            } else if (act >= 0 && act < 4 && (p.dir != act || !p.moving)) {
                                                b.turn(p, act, -1)
                                                p.moving = true
                                            }
                                        }
                                        pi++
                                    }
                                    if (!b.running) continue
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
                                                        val base = BoardTables.basePos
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
                                                bullet.x += BoardTables.dirDx[dir]
                                                bullet.y += BoardTables.dirDy[dir]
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
                                                    val rp = BoardTables.spawnPoints[spIdx]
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
                                                    for (k in 0 until 3) {
                                                        if (bIdx == BoardTables.bonusEnemyNumbers[k]) {
                                                            bonusSlot = k
                                                            break
                                                        }
                                                    }
                                                    b.enemies.add(Tank(sx, sy, tIdx, BoardTables.tankHp[tIdx], b.nextEnemyId, 104, bonusSlot >= 0))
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
                                TankResult(b.score, b.tick, "", true)
                            }
                        } else {
                            TankResult(0, 0, "too_many_actions", false)
                        }
                        ReplayOutcome(tankResult.valid, tankResult.score, tankResult.ticks)
                    }
                    "snake" -> {
                        var parsed: List<IntArray> = emptyList()
                        if (newTurns.isNotEmpty()) {
                            val list = ArrayList<IntArray>()
                            parsed = list
                            for (token in newTurns.split(',')) {
                                if (list.size >= 4000) break
                                val dot = token.indexOf('.')
                                if (dot > 0) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 20000 && action >= 0 && action <= 3) {
                                            list.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        val snakeResult = if (newTurns.split(',').size <= 4000) {
                            var outOfOrder = false
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                SnakeResult(0, 0, "out_of_order", false)
                            } else {
                                val p1 = SnakeGame(seed)
                                var pi = 0
                                replay@ while (p1.running) {
                                    val body = p1.body
                                    while (pi < parsed.size && parsed[pi][0] == p1.tick) {
                                        val act = parsed[pi][1]
                                        // A turn is refused if it is the current direction, or if
                                        // it reverses a snake longer than one cell. For example,
                                        // with dir 1, act 3 is ignored because (3+2)%4 is 1.
                                        if (p1.running && act >= 0 && act <= 3 &&
                                            (body.size <= 1 || (act + 2) % 4 != p1.dir) && act != p1.dir
                                        ) {
                                            p1.dir = act
                                        }
                                        pi++
                                    }
                                    if (!p1.running) continue
                                    val head = body[0]
                                    val nX = head.x + SnakeTables.dx[p1.dir]
                                    val nY = head.y + SnakeTables.dy[p1.dir]
                                    val nHead = Point(nX, nY)
                                    // The tick counts even when the move then ends the game on the
                                    // 20x20 wall.
                                    p1.tick++
                                    if (nX < 0 || nY < 0 || nX >= 20 || nY >= 20) {
                                        p1.running = false
                                        continue
                                    }
                                    // When not growing, the tail cell is vacated this tick, so it
                                    // is excluded from the collision check and the head may follow
                                    // its tail. When growing, the tail stays and is checked.
                                    val coll = if (p1.grow > 0) body.size else body.size - 1
                                    for (i in 0 until coll) {
                                        if (body[i] == nHead) {
                                            p1.running = false
                                            continue@replay
                                        }
                                    }
                                    body.add(0, nHead)
                                    val food = p1.food
                                    if (food != null && food == nHead) {
                                        p1.score += 10
                                        p1.grow++
                                        p1.placeFood()
                                    }
                                    // Each pending grow unit skips one tail removal.
                                    if (p1.grow > 0) p1.grow-- else body.removeAt(body.size - 1)
                                    if (p1.tick >= 20000) p1.running = false
                                }
                                SnakeResult(p1.score, p1.tick, "", true)
                            }
                        } else {
                            SnakeResult(0, 0, "too_many_turns", false)
                        }
                        ReplayOutcome(snakeResult.valid, snakeResult.score, snakeResult.ticks)
                    }
                    "blocks" -> {
                        var parsed: List<IntArray> = emptyList()
                        if (newTurns.isNotEmpty()) {
                            val list = ArrayList<IntArray>()
                            parsed = list
                            for (token in newTurns.split(',')) {
                                if (list.size >= 8000) break
                                val dot = token.indexOf('.')
                                if (dot > 0) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 40000 && action >= 0 && action <= 5) {
                                            list.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        val blocksResult = if (newTurns.split(',').size <= 8000) {
                            var outOfOrder = false
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                BlocksResult(0, 0, "out_of_order", false)
                            } else {
                                val p1 = BlocksGame(seed)
                                var pi = 0
                                while (p1.running) {
                                    while (pi < parsed.size && parsed[pi][0] == p1.tick) {
                                        val act = parsed[pi][1]
                                        if (p1.running) {
                                            when (act) {
                                                0, 1 -> {
                                                    val dx = if (act == 0) -1 else 1
                                                    if (p1.fits(p1.piece, p1.rotation, p1.x + dx, p1.y)) p1.x += dx
                                                }
                                                2, 3 -> {
                                                    val d = if (act == 2) 1 else 3
                                                    // Action 2 rotates +1 and action 3 rotates +3, which
                                                    // is -1 modulo 4. For example, rotation 0 with act 3
                                                    // gives 3.
                                                    val nR = (p1.rotation + d) and 3
                                                    // Horizontal kicks are tried in the order 0, -1, 1,
                                                    // -2, 2, and the first that fits is kept. If none
                                                    // fits, the piece does not rotate.
                                                    for (kick in intArrayOf(0, -1, 1, -2, 2)) {
                                                        if (p1.fits(p1.piece, nR, p1.x + kick, p1.y)) {
                                                            p1.rotation = nR
                                                            p1.x += kick
                                                            break
                                                        }
                                                    }
                                                }
                                                // A soft drop moves one row and scores nothing.
                                                4 -> if (p1.fits(p1.piece, p1.rotation, p1.x, p1.y + 1)) p1.y++
                                                5 -> {
                                                    var dd = 0
                                                    while (p1.fits(p1.piece, p1.rotation, p1.x, p1.y + 1)) {
                                                        p1.y++
                                                        dd++
                                                    }
                                                    // A hard drop scores 2 per row fallen and locks at
                                                    // once. For example, 7 rows give 14.
                                                    p1.score = dd * 2 + p1.score
                                                    p1.lockPiece()
                                                }
                                            }
                                        }
                                        pi++
                                    }
                                    if (!p1.running) continue
                                    val tick = ++p1.tick
                                    // The fall interval is 24 ticks at level 1 and 2 fewer per
                                    // level, floored at 3. Level 11 gives 4, and level 12 and
                                    // above give 3.
                                    var fall = 24 - (p1.level - 1) * 2
                                    if (fall < 3) fall = 3
                                    // Gravity is tested against the tick after the increment.
                                    if (tick % fall == 0) {
                                        if (p1.fits(p1.piece, p1.rotation, p1.x, p1.y + 1)) p1.y++ else p1.lockPiece()
                                    }
                                    if (p1.tick >= 40000) p1.running = false
                                }
                                BlocksResult(p1.score, p1.tick, "", true)
                            }
                        } else {
                            BlocksResult(0, 0, "too_many_actions", false)
                        }
                        ReplayOutcome(blocksResult.valid, blocksResult.score, blocksResult.ticks)
                    }
                    else -> null
                }
                if (verifyResult != null) {
                    // A result is verified only when the replay is valid and reproduces exactly
                    // the claimed score and tick count. Any mismatch, or an out_of_order or
                    // too-many rejection, is stored as false rather than dropping the entry.
                    val ok = verifyResult.valid && verifyResult.score == verification.score && verifyResult.ticks == verification.ticks
                    verification = PlayerResult(verification.score, verification.ticks, newTurns, verification.timestamp, ok)
                    changed = true
                }
            }
            verification
        }

        val synchronizedState = if (changed) {
            GameState2.withChecks(updatedState, newVerifications)
        } else {
            updatedState
        }

        // The state is written even when no verdict changed, because updatedState already differs
        // from the stored one.
        val newJson = GameStateCodec.toJsonString(synchronizedState)
        messageRepository.updateGameData(messageId, newJson)

        // The log reports the sender's verdict. The local user's own result is never replayed
        // here.
        val myVerification = synchronizedState.results[deviceId]?.verified
        val result2 = when (myVerification) {
            true -> "сошлась"
            false -> "НЕ сошлась"
            else -> "не проводилась"
        }
        AppLogger.d("Игры", "Результат ${PlayerFormatter.displayName(deviceId)}: ${result.optInt("score", 0)} очков, проверка: $result2")
    }
}
