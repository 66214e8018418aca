package twentyonedata

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

/**
 * One Twenty One game state as the game's API answers it (TwentyOneGameStateMapper reads it).
 * Every field may be missing, so each is nullable with a null default. The keys shared with the
 * other games of this API (crystal.CrystalResponse, games.ixvitec.IxviTecResponse) are theirs;
 * the fields only this game has go under their own names.
 */
class TwentyOneResponse(
    @SerializedName("AI", alternate = ["BAC"])
    val accountId: Long? = null,
    @SerializedName("AN")
    val actionNumber: Int? = null,
    @SerializedName("BS")
    val betSum: Float? = null,
    val dealerCards: List<TwentyOneCard?>? = null,
    val gameFieldStatus: TwentyOneGameFieldStatus? = null,
    @SerializedName("GI")
    val gameId: String? = null,
    @SerializedName("SB")
    val gameStatus: TwentyOneGameStatus? = null,
    @SerializedName("NB")
    val newBalance: Double? = null,
    @SerializedName("RS")
    val roundState: TwentyOneRoundState? = null,
    val userCards: List<TwentyOneCard?>? = null,
    @SerializedName("SW")
    val winSum: Float? = null,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus? = null
)
