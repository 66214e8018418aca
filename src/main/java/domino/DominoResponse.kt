/*
 * Gson model of a domino game-state reply, read only through its getters. Some getters turn raw
 * codes into booleans or filter out empty data.
 */
package domino

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

data class DominoResponse(

    @SerializedName("P1")
    private var opponent: Int = 0,

    @SerializedName("GI")
    private var gameId: String? = null,

    @SerializedName("AN")
    private var actionNumber: Int = 0,

    @SerializedName("P2")
    private var playerBones: List<List<Int>>? = null,

    @SerializedName("GS")
    private var gameStatus: Int = 0,

    @SerializedName("IF")
    private var fish: Int = 0,

    @SerializedName("BS")
    private var betSum: Double = 0.0,

    @SerializedName("RC")
    private var rC: Boolean = false,

    @SerializedName("WS")
    private var winSum: Float = 0.0f,

    @SerializedName("FD")
    private var firstDouble: List<Int>? = null,

    @SerializedName("ED")
    private var endgeValues: List<Int>? = null,

    @SerializedName("GF")
    private var bonesOnTable: List<List<Int>>? = null,

    @SerializedName("TN")
    private var yourAction: Int = 0,

    @SerializedName("P1List")
    private var opponentBones: List<List<Int>>? = null,

    @SerializedName("BNINF")
    private var bonusInfo: LuckyWheelBonus? = null,

    @SerializedName(value = "AI", alternate = ["BAC"])
    private var accountId: Long = 0,

    @SerializedName(value = "BA", alternate = ["NB", "Balanse"])
    private var balanceNew: Double = 0.0,

    @SerializedName("BL")
    private var bonesTableCount: Int = 0
) {

    /**
     * Gson fills accountId from AI or its alternate BAC, and balanceNew accepts BA, NB or Balanse,
     * so getAccountId and getBalance work whichever key the server sends.
     */
    fun getAccountId() = accountId

    fun getActionNumber() = actionNumber

    fun getBalance(): Double = balanceNew

    fun getBonesOnTable() = bonesOnTable

    fun getBonesTableCount() = bonesTableCount

    /**
     * Returns null both when BNINF is absent and when its bonusId is 0, so callers can treat a
     * zero id as no bonus.
     */
    fun getActiveBonusInfo(): LuckyWheelBonus? =
        bonusInfo?.let { if (it.bonusId != 0L) it else null }

    fun getFirstDouble() = firstDouble

    fun getGameId() = gameId

    fun getGameStatus() = gameStatus

    fun getOpponent() = opponent

    fun getOpponentBones() = opponentBones

    fun getPlayerBones() = playerBones

    fun getWinSum() = winSum

    /**
     * Only an IF value of exactly 1 reads as true, and 0 (the default) or any other number reads
     * as false.
     */
    fun isFish() = fish == 1

    /**
     * Status codes 1, 2 and 3 count as active. A 0, which is the default when GS is missing, and
     * any other value do not.
     */
    fun isActive() = gameStatus == 1 || gameStatus == 2 || gameStatus == 3

}
