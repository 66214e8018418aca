/*
 * Gson model of a game response in which every field is nullable and defaults to null, so a key
 * missing from the JSON leaves its field null. The account id and the new balance each accept
 * several key names through alternate, and resultState holds a list of IxviTecResultState entries.
 */
package games.ixvitec

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

data class IxviTecResponse(
    @SerializedName("AI", alternate = ["BAC"])
    val accountId: Long? = null,
    @SerializedName("BL", alternate = ["NB", "BA", "Balanse"])
    val balanceNew: Double? = null,
    @SerializedName("AN")
    val previousChoice: Int? = null,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus? = null,
    @SerializedName("CF")
    val actualCoefficient: Double? = null,
    @SerializedName("GI")
    val gameId: String? = null,
    @SerializedName("RS")
    val resultState: List<IxviTecResultState>? = null,
    @SerializedName("SB")
    val gameStatus: GameStatus? = null,
    @SerializedName("SW")
    val winSum: Double? = null,
    @SerializedName("NCF")
    val nextCoefficient: Double? = null,
    @SerializedName("NWS")
    val nextWinSum: Double? = null
)
