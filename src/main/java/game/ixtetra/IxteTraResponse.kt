/*
 * Holds one game step's server reply, read by Gson from short JSON keys on top of the bonus data
 * it inherits, and can be serialized. Fields start at zero or null, so any key missing from the
 * JSON leaves that default in place. Equality, hashing and the text form cover only the eight
 * fields declared here.
 */
package game.ixtetra

import bet.status.BetStatus
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class IxteTraResponse : BonusInfoResponse(), Serializable {
    @SerializedName("AN")
    val actionStep = 0

    @SerializedName("ST")
    val status: BetStatus? = null
    @SerializedName("SW")
    val winSum = 0f
    @SerializedName("BS")
    val betSum = 0f
    /**
     * A nested list of ints; a missing key leaves null, not an empty list.
     */
    @SerializedName("AP")
    val itemPositions: List<List<Int>>? = null
    @SerializedName("AU")
    val playerPositions: List<Int>? = null
    @SerializedName("CFS")
    val coeffs: List<Double>? = null
    @SerializedName("WS")
    val winSums: List<Double>? = null
    /**
     * Lists are compared by content, so two separately parsed replies with the same values are
     * equal. Anything inherited from BonusInfoResponse is ignored here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxteTraResponse) return false
        if (actionStep != other.actionStep) return false
        if (status != other.status) return false
        if (winSum != other.winSum) return false
        if (betSum != other.betSum) return false
        if (itemPositions != other.itemPositions) return false
        if (playerPositions != other.playerPositions) return false
        if (coeffs != other.coeffs) return false
        if (winSums != other.winSums) return false
        return true
    }

    /**
     * Folds each field into the running value with the factor 31, counting null as 0, over the
     * same fields equals checks. Equal replies therefore hash equally.
     */
    override fun hashCode(): Int {
        var result = actionStep
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + (itemPositions?.hashCode() ?: 0)
        result = 31 * result + (playerPositions?.hashCode() ?: 0)
        result = 31 * result + (coeffs?.hashCode() ?: 0)
        result = 31 * result + (winSums?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IxteTraResponse(actionStep=$actionStep, status=$status, winSum=$winSum, betSum=$betSum, itemPositions=$itemPositions, playerPositions=$playerPositions, coeffs=$coeffs, winSums=$winSums)"
    }
}
