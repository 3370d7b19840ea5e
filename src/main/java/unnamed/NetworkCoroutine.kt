/*
 * Runs one of four suspend jobs, chosen by the constructor used. Each constructor stores its
 * inputs in the same set of untyped fields, and invoke casts them back per case. Case 0 applies a
 * move to the board stored in a message, sends the move as a game_move envelope and only then
 * saves the new board. Case 1 runs case 0 on the IO dispatcher for a ChatViewModel. Case 2 merges
 * several flows and passes the latest value of each to a transform. Case 3 waits for a socket to
 * connect before calling checkId.
 */
package unnamed

import android.util.Log
import io.socket.client.Socket
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Message

class NetworkCoroutine : suspend (CoroutineScope) -> Any? {

    private val caseIndex: Int
    private var owner: Any? = null
    private var targetId: String? = null
    private var color: String? = null
    private var ply: Int = 0
    private var extra: String? = null
    private var move: Int = 0
    /**
     * Holds the move String in cases 0 and 1, the transform in case 2 and the Socket in case 3, so
     * each cast in invoke must match the constructor that set the field.
     */
    private var symbol: Any? = null
    /**
     * Holds the recipient String in cases 0 and 1, the FlowCollector in case 2 and the
     * SocketManager in case 3.
     */
    private var recipient: Any? = null
    private var flows: Any? = null

    // 0: applies a game move, sends it and stores the updated board
    constructor(
        owner: ChatRepository,
        targetId: String,
        ply: Int,
        color: String,
        move: Int,
        extra: String,
        symbol: String,
        recipient: String,
        completion: Continuation<Any?>?
    ) {
        this.caseIndex = 0
        this.owner = owner
        this.targetId = targetId
        this.ply = ply
        this.color = color
        this.move = move
        this.extra = extra
        this.symbol = symbol
        this.recipient = recipient
    }

    // 1: runs the move sender on the IO dispatcher
    constructor(
        context: ChatViewModel,
        targetId: String,
        recipient: String,
        ply: Int,
        color: String,
        move: Int,
        extra: String,
        symbol: String,
        completion: Continuation<Any?>?
    ) {
        this.caseIndex = 1
        this.owner = context
        this.targetId = targetId
        this.recipient = recipient
        this.ply = ply
        this.color = color
        this.move = move
        this.extra = extra
        this.symbol = symbol
    }

    // 2: combines the latest values of several flows
    constructor(
        completion: Continuation<Any?>?,
        collector: FlowCollector<Any?>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>
    ) {
        this.caseIndex = 2
        this.symbol = transform
        this.recipient = collector
        this.flows = flows
    }

    // 3: waits for the socket to connect, then checks the id
    constructor(socket: Socket, socketManager: SocketManager, id: String, completion: Continuation<Any?>?) {
        this.caseIndex = 3
        this.symbol = socket
        this.recipient = socketManager
        // Case 3 keeps the id in color, which invoke reads back with !!.
        this.color = id
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any index other than 0, 1 and 2 falls through to the socket wait, and only the fourth
        // constructor sets 3.
        when (caseIndex) {
            0 -> {
                val repo = owner as ChatRepository
                // A missing message, an undecodable board or a null result from z0 ends the job
                // with Unit, and nothing is sent or stored.
                val msg: Message = repo.messageRepository.getByUuid(targetId!!) ?: return Unit
                val board = ReversiBoards.decode(msg.gameData) ?: return Unit
                val userId = repo.currentUserId

                val colorChar = hl4.z0(color!!) ?: return Unit
                val newBoard = ReversiBoards.applyMove(
                    board, userId, ply, colorChar, move,
                    if (!hl4.F0(extra!!)) extra else null,
                    hl4.z0(symbol as String)
                )

                // This is an identity check: when applyMove hands back the same instance, no
                // envelope is sent and the stored game data stays unchanged.
                if (newBoard !== board) {
                    val json = JSONObject()
                    json.put("uuid", UUID.randomUUID().toString())
                    json.put("senderId", repo.currentUserId)
                    json.put("type", "game_move")
                    json.put("targetUuid", targetId)
                    json.put("ply", ply)
                    json.put("color", color)
                    json.put("move", move)
                    json.put("board", newBoard.board)
                    // A null turn is sent as an empty string.
                    json.put("turn", newBoard.turn?.toString() ?: "")
                    json.put("timestamp", System.currentTimeMillis())

                    // Sending comes first, so the stored board only changes after sendEnvelope
                    // returns true; on false a failure is logged and the old board remains.
                    if (!repo.sendEnvelope(recipient as String, json)) {
                        repo.logSend("Нет связи — ход не отправлен", true)
                        return Unit
                    }

                    repo.messageRepository.updateGameData(targetId!!, ReversiBoards.encode(newBoard))
                }
                return Unit
            }
            1 -> {
                val repo = (owner as ChatViewModel).repository
                // The inner case-0 job takes its arguments in its own order, with recipient last,
                // so swapping two String arguments here would silently pass the wrong values.
                withContext(
                    Dispatchers.IO,
                    NetworkCoroutine(
                        repo, targetId!!, ply, color!!, move,
                        extra!!, symbol as String, recipient as String, null
                    )
                )
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val sourceFlows = flows as Array<Flow<Any?>>
                @Suppress("UNCHECKED_CAST")
                val transform = symbol as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                @Suppress("UNCHECKED_CAST")
                val collector = recipient as FlowCollector<Any?>
                val size = sourceFlows.size
                // With no sources, transform never runs and the collector receives nothing.
                if (size == 0) return Unit

                val latestValues = arrayOfNulls<Any?>(size)
                // UNSET marks a slot that has no value yet. remaining counts such slots, so
                // transform first runs once every source has emitted.
                latestValues.fill(UNSET, 0, size)
                // Capacity equals the number of sources, so a source suspends in send once that
                // many values are waiting unread.
                val resultChannel = Channel<IndexedValue<Any?>>(size)
                val nonClosed = AtomicInteger(size)

                for (i in 0 until size) {
                    scope.launch {
                        try {
                            sourceFlows[i].collect { resultChannel.send(IndexedValue(i, it)) }
                        } finally {
                            // The last source to finish closes the channel, which ends the loop below.
                            if (nonClosed.decrementAndGet() == 0) resultChannel.close()
                        }
                    }
                }

                var remaining = size
                // Epoch per receive round, so each source contributes at most once per round
                val lastReceivedEpoch = ByteArray(size)
                var currentEpoch: Byte = 0
                // Example with two sources: round 1 takes (0,1), tryReceive then takes (1,2),
                // remaining reaches 0 and transform sees [1,2]. If source 0 then emits 3 and 4
                // before the next round, both are drained, 4 overwrites 3 and the repeat of index
                // 0 ends the round, so transform sees [4,2] and never [3,2].
                while (true) {
                    ++currentEpoch
                    // A closed, empty channel yields null here, which ends the loop after all
                    // sources have finished.
                    var element = resultChannel.receiveCatching().getOrNull() ?: break
                    while (true) {
                        val index = element.index
                        val previous = latestValues[index]
                        latestValues[index] = element.value
                        // Only a slot's first value lowers remaining; later values just replace
                        // it.
                        if (previous === UNSET) remaining--
                        if (lastReceivedEpoch[index] == currentEpoch) break
                        lastReceivedEpoch[index] = currentEpoch
                        element = resultChannel.tryReceive().getOrNull() ?: break
                    }
                    // Until every source has emitted, rounds only update latestValues.
                    if (remaining == 0) {
                        collector.transform(latestValues)
                    }
                }
                return Unit
            }
            else -> {
                val socket = symbol as Socket
                val socketManager = recipient as SocketManager
                val id = color!!

                var attempt = 0
                val maxAttempts = 20

                // Checks up to 20 times, 500 ms apart, so about 10 seconds in all; the delay comes
                // before the first check, so even a connected socket waits 500 ms.
                while (attempt < maxAttempts) {
                    delay(500L)
                    if (socket.connected()) break
                    attempt++
                }

                // attempt reaches 20 only when every check failed, because a successful check
                // breaks before the increment.
                if (attempt >= maxAttempts) {
                    Log.e("SocketManager", "Failed to connect for checkId after timeout")
                    return Unit
                }

                socketManager.checkId(id)
                return Unit
            }
        }
    }

    private companion object {
        /** A slot of case 2 that has no value yet. */
        val UNSET = Any()
    }
}
