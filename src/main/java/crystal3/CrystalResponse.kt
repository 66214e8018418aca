/*
 * Gson model of a crystal game result: total win, bet sum and per-round data, plus the bonus
 * fields of BonusInfoResponse.
 */
package crystal3

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

data class CrystalResponse(
    @SerializedName("SW") val winSum: Float,
    @SerializedName("BS") val betSum: Float,
    @SerializedName("ST") val rounds: List<CrystalRoundResponse>?
) : BonusInfoResponse()
