/*
 * Top-level result of a crystal game call, and Gson fills each nullable field from its key and
 * leaves it null when that key is absent.
 */
package crystal

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

data class CrystalResponse(
    @SerializedName("AI")
    val accountId: Long?,
    @SerializedName("CF")
    val coeff: Float?,
    @SerializedName("SW")
    val winSum: Float?,
    @SerializedName("NB")
    val balanceNew: Double?,
    @SerializedName("RS")
    val roundState: CrystalRoundsState?,
    @SerializedName("BNINF")
    val bonusInfo: LuckyWheelBonus?,
    @SerializedName("SB")
    val gameStatus: GameStatus?
)
