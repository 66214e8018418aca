/*
 * Gson model of a game reply extending BonusInfoResponse: action step, bet status, bet and win
 * sums, and descriptions, plus private coefficient and game-id strings; Serializable.
 */
package island.game.data

import bet.status.BetStatus
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IslandResponse(
    @SerializedName("AN")
    val actionStep: Int,
    @SerializedName("CF")
    private val currentCoef: String?,
    @SerializedName("GI")
    private val gameId: String?,
    @SerializedName("SB")
    val status: BetStatus?,
    @SerializedName("SW")
    val winSum: Float,
    @SerializedName("BS")
    val betSum: Float,
    @SerializedName("RS")
    val gameDescription: List<IslandGameDescriptionResponse>?
) : BonusInfoResponse(), Serializable
