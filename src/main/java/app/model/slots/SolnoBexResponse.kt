/*
 * Holds one slot spin reply on top of the inherited account balance data: the bet status, the win
 * sum, the symbol grid, the winning lines and the bet sum, each read by Gson from a short key.
 * equals, hashCode and toString use only these five fields and never call the parent, so two
 * replies that differ only in balance data compare equal.
 */
package app.model.slots

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class SolnoBexResponse : AccountBalance() {

    /**
     * The private setters stop outside code from writing these fields, while Gson fills the
     * backing fields directly by reflection.
     */
    @SerializedName("SB")
    var betStatus: Int = 0
        private set
    @SerializedName("SW")
    var sumWin: Double = 0.toDouble()
        private set

    @SerializedName("GF")
    var slotsResult: List<List<Int>>? = null
        private set

    @SerializedName("WL")
    var winLines: List<Int>? = null
        private set
    @SerializedName("BS")
    var betSum: Float? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolnoBexResponse) return false

        if (betStatus != other.betStatus) return false
        if (sumWin != other.sumWin) return false
        if (slotsResult != other.slotsResult) return false
        if (winLines != other.winLines) return false
        if (betSum != other.betSum) return false

        return true
    }

    /**
     * Folds in the fields with factor 31 in the same order equals checks them, and a null list or
     * null betSum adds 0, so equal replies hash alike.
     */
    override fun hashCode(): Int {
        var result = betStatus
        result = 31 * result + sumWin.hashCode()
        result = 31 * result + (slotsResult?.hashCode() ?: 0)
        result = 31 * result + (winLines?.hashCode() ?: 0)
        result = 31 * result + (betSum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SolnoBexResponse(betStatus=$betStatus, sumWin=$sumWin, slotsResult=$slotsResult, winLines=$winLines, betSum=$betSum)"
    }
}
