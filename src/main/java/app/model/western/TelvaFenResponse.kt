/*
 * Holds one game reply on top of the inherited account balance data: two win sums, the symbol
 * grid, the game id, the game status, the jackpot value and the winning lines, each read by Gson
 * from a short key. Outside code can only read these values. equals, hashCode and toString use
 * just these seven fields, so replies that differ only in balance data still compare equal.
 */
package app.model.western

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class TelvaFenResponse : AccountBalance() {

    /**
     * sumWin, read from SW, and winSum, read from WS, are separate fields filled from different
     * keys, and both count in equality.
     */
    @SerializedName("SW") var sumWin: Float = 0f
        private set

    @SerializedName("GF") var slots: List<List<Int>>? = null
        private set

    @SerializedName("GI") var gameId: String? = null
        private set

    @SerializedName("GS") var gameStatus: Int = 0
        private set

    @SerializedName("JV") var jackpotValue: Float = 0f
        private set

    @SerializedName("LW") var winLines: List<Int>? = null
        private set

    /**
     * The type is inferred as Float from 0f, which matches sumWin.
     */
    @SerializedName("WS") var winSum = 0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelvaFenResponse) return false

        if (sumWin != other.sumWin) return false
        if (slots != other.slots) return false
        if (gameId != other.gameId) return false
        if (gameStatus != other.gameStatus) return false
        if (jackpotValue != other.jackpotValue) return false
        if (winLines != other.winLines) return false
        if (winSum != other.winSum) return false

        return true
    }

    /**
     * gameStatus is added as its raw Int value, and a null list or null gameId adds 0.
     */
    override fun hashCode(): Int {
        var result = sumWin.hashCode()
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + gameStatus
        result = 31 * result + jackpotValue.hashCode()
        result = 31 * result + (winLines?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "TelvaFenResponse(sumWin=$sumWin, slots=$slots, gameId=$gameId, gameStatus=$gameStatus, jackpotValue=$jackpotValue, winLines=$winLines, winSum=$winSum)"
    }
}
