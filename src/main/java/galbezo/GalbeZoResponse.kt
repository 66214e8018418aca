/*
 * Gson model of a GalbeZo game reply with a float coefficient, an optional jackpot block, an
 * integer status code, win and bet sums and a nullable game id. It extends AccountBalance, so a
 * reply can be used wherever that type is expected.
 */
package galbezo

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

data class GalbeZoResponse(
    @SerializedName("CF")
    val coef: Float,
    @SerializedName("JS")
    val jackpot: GalbeZoJackpotResponse?,
    @SerializedName("SB")
    val gameStatus: Int,
    @SerializedName("SW")
    val sumWin: Double,
    @SerializedName("BS")
    val betSum: Double,
    @SerializedName("GI")
    val gameId: String?
) : AccountBalance()
