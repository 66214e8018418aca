/*
 * Gson model of a game-state reply whose short JSON keys map to the step, bonus, coefficient, cell
 * list, status, sums, defense flags and second-life price, on top of AccountBalance. Nullable
 * fields stay null when their key is absent.
 */
package app.game.model

import app.game2.Status
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.LuckyWheelBonus

data class MuffinsGameResponse(
    @SerializedName("AN")
    val actionStep: Int,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus?,
    @SerializedName("CF")
    val currentCoef: String?,
    @SerializedName("GI")
    val gameId: String?,
    @SerializedName("RS")
    val gameDescription:List<GameDescriptionResponse>,
    @SerializedName("SB")
    val status: Status?,
    @SerializedName("SW")
    val winSum: Float,
    @SerializedName("BS")
    val betSum: Float,
    @SerializedName("SD")
    val defenseDescription: DefenseDescriptionResponse?,
    @SerializedName("BT")
    val secondLifePrice: Float
):AccountBalance()
