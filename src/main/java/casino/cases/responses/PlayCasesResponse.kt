/*
 * Result of opening a case: win coefficient, status, win sum, coin package, increase and jackpot,
 * together with the balance fields inherited from AccountBalance.
 */
package casino.cases.responses

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

data class PlayCasesResponse(
    @SerializedName("CF") val coefWin: Int,
    @SerializedName("JS") val jackpot: JackpotResponse,
    @SerializedName("SB") val status: Int,
    @SerializedName("SW") val sumWin: Float,
    @SerializedName("CN") val packageCoins: List<Float>,
    @SerializedName("IW") val increaseInAmount: Float,
    @SerializedName("CNR") val faceValueOfTheDroppedCoin: Float
) : AccountBalance()
