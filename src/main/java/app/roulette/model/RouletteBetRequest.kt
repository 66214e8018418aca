/*
 * Gson request body for placing roulette bets: the RouletteBet list plus the total sum (0 unless
 * given), bonus id and type, account id, lng and whence, each under a short key.
 */
package app.roulette.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

class RouletteBetRequest(
    @SerializedName("BV")
    private val rouletteBets: List<RouletteBet>,
    @SerializedName("BS")
    private val betSum: Float = 0.0F,
    @SerializedName("BN")
    private val bonus: Long,
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,
    @SerializedName("BAC")
    private val accountId: Long,
    @SerializedName("LG")
    private val lng: String,
    @SerializedName("WH")
    private val whence: Int
)
