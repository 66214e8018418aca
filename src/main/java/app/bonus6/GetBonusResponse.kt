/*
 * Gson model of a bonus game reply that extends BonusInfoResponse. It adds value-based equality,
 * hashing and a readable string over the seven fields it declares.
 */
package app.bonus6

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import games.status.GameStatus

class GetBonusResponse : BonusInfoResponse() {
    @SerializedName("AN")
    val actionNumber = 0
    @SerializedName("BS")
    val betSum = 0f
    @SerializedName("CF")
    val coeff = 0
    @SerializedName("GI")
    val gameId: String? = null
    @SerializedName("OC")
    val selectedItems: List<Int>? = null
    @SerializedName("GS")
    val status: GameStatus? = null
    @SerializedName("SW")
    val winSum = 0f

    /**
     * Compares only the seven fields declared here, so two replies that differ only in inherited
     * BonusInfoResponse state are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBonusResponse) return false
        if (actionNumber != other.actionNumber) return false
        if (betSum != other.betSum) return false
        if (coeff != other.coeff) return false
        if (gameId != other.gameId) return false
        if (status != other.status) return false
        if (winSum != other.winSum) return false
        if (selectedItems != other.selectedItems) return false
        return true
    }

    /**
     * Folds the same seven fields with the usual 31 multiplier, so equal objects hash alike. For
     * example, actionNumber 1 with every other field zero or null gives 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = actionNumber
        result = 31 * result + betSum.hashCode()
        result = 31 * result + coeff
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (selectedItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetBonusResponse(actionNumber=$actionNumber, betSum=$betSum, coeff=$coeff, gameId=$gameId, status=$status, winSum=$winSum, selectedItems=$selectedItems)"
    }
}
