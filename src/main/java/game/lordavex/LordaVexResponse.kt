/*
 * Models a game response that Gson builds from short JSON keys. The class has no no-argument
 * constructor, so Gson ignores the constructor defaults. A missing key then leaves its property at
 * null or zero.
 */
package game.lordavex

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

data class LordaVexResponse(
    @SerializedName("BS")
    val betSum: Float,
    @SerializedName("CF")
    val cf: Double,
    @SerializedName("GI")
    val gameId: String? = null,
    @SerializedName("RS")
    val gameField: List<GameField>? = null,
    @SerializedName("SB")
    val gameStatus: GameStatus? = null,
    @SerializedName("SW")
    val winSum: Double,
    @SerializedName("BNINF")
    val bonusInfo: LuckyWheelBonus? = null,
    @SerializedName("AI")
    val accountId: Long,
    @SerializedName("NB")
    val balanceNew: Double,
)
