package listeners

import results.GameResult

/** A screen that takes the shop's purchase: the bought rotation and the count bought. */
interface BetResultListener {
    fun onBetResult(result: GameResult, position: Int)
}
