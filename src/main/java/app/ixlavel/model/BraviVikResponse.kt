/*
 * Game response filled by Gson from short JSON keys. It carries the account, the balance after the
 * action, the coefficient, the win sum, the bonus, a nested jackpot block, per-round dice states
 * and the overall game status. Callers read the public vars. The private ones (action number, game
 * id, jackpot, bet sum, crn, rc) are used only by equals, hashCode and toString in this class.
 * Equality checks all thirteen properties one by one, and hashCode mixes them in the same order.
 */
package app.ixlavel.model

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

class BraviVikResponse {

    @SerializedName("AI")
    var accountId: Long? = null

    @SerializedName("AN")
    private var actionNumber: Int? = null

    @SerializedName("BNINF")
    var bonus: LuckyWheelBonus? = null

    @SerializedName("CF")
    var coeff: Double? = null

    @SerializedName("GI")
    private var gameId: String? = null

    /**
     * Compared through BraviVikJackpotResponse's value equality, so two responses with separately
     * parsed but identical jackpot blocks still count as equal.
     */
    @SerializedName("JS")
    private var jackPot: BraviVikJackpotResponse? = null

    @SerializedName("NB")
    var newBalance: Double? = null

    /**
     * List equality is ordered and element-wise, so the same rounds in a different order make two
     * responses unequal.
     */
    @SerializedName("RS")
    var roundStatusList: List<BraviVikRoundStatusResponse>? = null

    @SerializedName("SB")
    var gameStatus: GameStatus? = null

    /**
     * Сумма победы
     */
    @SerializedName("SW")
    var winSum: Double? = null

    @SerializedName("BS")
    private var betSum: Double? = null

    @SerializedName("CRN")
    private var crn: Int? = null

    @SerializedName("RC")
    private var rc: Int? = null

    /**
     * Identity is checked first as a shortcut. After that, any single differing field, including a
     * null against a non-null, makes the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraviVikResponse) return false

        if (accountId != other.accountId) return false
        if (actionNumber != other.actionNumber) return false
        if (bonus != other.bonus) return false
        if (coeff != other.coeff) return false
        if (gameId != other.gameId) return false
        if (jackPot != other.jackPot) return false
        if (newBalance != other.newBalance) return false
        if (roundStatusList != other.roundStatusList) return false
        if (gameStatus != other.gameStatus) return false
        if (winSum != other.winSum) return false
        if (betSum != other.betSum) return false
        if (crn != other.crn) return false
        if (rc != other.rc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (actionNumber?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (coeff?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (jackPot?.hashCode() ?: 0)
        result = 31 * result + (newBalance?.hashCode() ?: 0)
        result = 31 * result + (roundStatusList?.hashCode() ?: 0)
        result = 31 * result + (gameStatus?.hashCode() ?: 0)
        result = 31 * result + (winSum?.hashCode() ?: 0)
        result = 31 * result + (betSum?.hashCode() ?: 0)
        // An Int hashes to its own value, so crn is added directly; for example, crn 5 adds 5
        // after multiplying the running result by 31.
        result = 31 * result + (crn ?: 0)
        result = 31 * result + (rc ?: 0)
        return result
    }

    override fun toString(): String {
        return "BraviVikResponse(accountId=$accountId, actionNumber=$actionNumber, bonus=$bonus, coeff=$coeff, gameId=$gameId, jackPot=$jackPot, newBalance=$newBalance, roundStatusList=$roundStatusList, gameStatus=$gameStatus, winSum=$winSum, betSum=$betSum, crn=$crn, rc=$rc)"
    }

}
