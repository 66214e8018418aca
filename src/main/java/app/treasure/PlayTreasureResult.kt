/*
 * Result built from a response Value by copying its four fields; userId stays private, so only the
 * other three are readable.
 */
package app.treasure

data class PlayTreasureResult(
        private val userId: Long,
        val bonusBalance: Int,
        val rotationCount: Int,
        val winPoints: Int) {


    constructor(response: PlayTreasureResponse.Value) : this(
            response.userId,
            response.bonusBalance,
            response.rotationCount,
            response.winPoints)
}
