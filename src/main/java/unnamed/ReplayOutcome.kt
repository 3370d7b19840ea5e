package unnamed

/** What replaying a duel gave: whether the recording was valid, and its score and tick count. */
class ReplayOutcome(val valid: Boolean, val score: Int, val ticks: Int)

/** One game's replay result; [reason] says why an invalid recording was refused. */
class TankResult(val score: Int, val ticks: Int, val reason: String, val valid: Boolean)

typealias SnakeResult = TankResult

typealias BlocksResult = TankResult
