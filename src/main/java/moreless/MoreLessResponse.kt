/*
 * Holds a round's reply as parsed by Gson, with short JSON keys mapped to named fields. Every
 * field is nullable, so any key missing from the JSON gives null.
 */
package moreless

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

data class MoreLessResponse(
    @SerializedName("BNINF") val bonusInfo: LuckyWheelBonus?,
    @SerializedName("AI") val accountId: Long?,
    @SerializedName("NB") val balanceNew: Double?,
    @SerializedName("SB") val betStatus: Int?,
    @SerializedName("BS") val betSum: Double?,
    @SerializedName("SW") val winSum: Float?,
    @SerializedName("CN") val firstNumber: Int?,
    @SerializedName("PA") val previousAnswer: Int?,
    @SerializedName("ST") val gameStatus: GameStatus?,
    @SerializedName("UN") val secondNumber: Int?,
    @SerializedName("CC") val coefficients: ArrayList<String>?
)
