/*
 * Roulette play request. The bet list goes under its own key, and the remaining values pass to
 * BonusBetRequest, whose first argument is an empty list.
 */
package roulette4

import com.google.gson.annotations.SerializedName
import app.roulette.model.RouletteBet
import games.BonusBetRequest
import org.melvorix.core.data.BonusTypeResponse

class RouletteGameRequest(
    @SerializedName("BV")
    val rouletteBets: List<RouletteBet>,
    sum: Float,
    accountId: Long,
    bonusType: BonusTypeResponse,
    walletId: Long,
    lng: String,
    countLines: Int
) : BonusBetRequest(
    listOf(),
    accountId,
    bonusType,
    sum,
    walletId,
    lng,
    countLines
)
