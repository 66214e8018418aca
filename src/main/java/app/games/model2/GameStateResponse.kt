/*
 * Gson model of a game state reply holding the action number, bet and win sums, per-turn status
 * and side history, and the game status. It extends BonusInfoResponse.
 */
package app.games.model2

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

class GameStateResponse(
    @SerializedName("AN")
    val actionNumber: Int = 0,

    @SerializedName("BS")
    private val betSum: Float = 0f,

    @SerializedName("KP")
    private val turnsStatus: List<List<Int>>? = emptyList(),

    @SerializedName("KU")
    private val turnsHistory: List<Side>? = emptyList(),

    @SerializedName("ST")
    val gameStatus: GameStatus? = null,

    @SerializedName("SW")
    val winSum: Float = 0f,

    @SerializedName("WS")
    val winSumesByTurn: MutableList<Float>? = null
) : BonusInfoResponse() {

    /**
     * Callers always get a non-null list, because a missing, null or empty history all produce an
     * empty list.
     */
    fun getTurnsHistory(): List<Side> {
        return if (turnsHistory.orEmpty().isNotEmpty()) {
            turnsHistory.orEmpty()
        } else {
            emptyList()
        }
    }

    /**
     * The same null-to-empty rule applies to the nested turn status.
     */
    fun getTurnsStatus(): List<List<Int>> {
        return if (turnsStatus.orEmpty().isNotEmpty()) {
            turnsStatus.orEmpty()
        } else {
            emptyList()
        }
    }
}
