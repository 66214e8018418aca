/*
 * Holds a game round reply filled by Gson from short keys. Setters are private, so other code only
 * reads what parsing wrote, and each field keeps its default when its key is absent. equals,
 * hashCode and toString cover only the fields declared here, not those inherited from
 * AccountBalance.
 */
package app.games.burninghot

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance

class BurningHotResponse : AccountBalance() {
    @SerializedName("CF")
    var winCoefficient: Float = 0f
        private set

    @SerializedName("JS")
    var jackPot: JackpotResponse? = null
        private set

    @SerializedName("SW")
    var sumWin: Float = 0f
        private set

    @SerializedName("CFD")
    var dollarsCoeff: Float = 0f
        private set

    @SerializedName("CFS")
    var starsCoeff: Float = 0f
        private set

    /**
     * Grid of symbol ids as nested lists; null when GF is missing.
     */
    @SerializedName("GF")
    var states: List<List<Int>>? = null
        private set

    @SerializedName("GI")
    var gameId: String? = null
        private set

    @SerializedName("GS")
    var gameStatus: Int = 0
        private set

    @SerializedName("LW")
    var winLines: List<LineInfo>? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BurningHotResponse) return false

        // Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f, which
        // agrees with Float.hashCode.
        if (winCoefficient.compareTo(other.winCoefficient) != 0) return false
        if (jackPot != other.jackPot) return false
        if (sumWin.compareTo(other.sumWin) != 0) return false
        if (dollarsCoeff.compareTo(other.dollarsCoeff) != 0) return false
        if (starsCoeff.compareTo(other.starsCoeff) != 0) return false
        if (states != other.states) return false
        if (gameId != other.gameId) return false
        if (gameStatus != other.gameStatus) return false
        // List equality is element by element and so relies on LineInfo.equals.
        if (winLines != other.winLines) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields in equals order as result = 31 * result + hash; a null reference adds 0.
        var result = winCoefficient.hashCode()
        result = 31 * result + (jackPot?.hashCode() ?: 0)
        result = 31 * result + sumWin.hashCode()
        result = 31 * result + dollarsCoeff.hashCode()
        result = 31 * result + starsCoeff.hashCode()
        result = 31 * result + (states?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + gameStatus
        result = 31 * result + (winLines?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BurningHotResponse(winCoefficient=$winCoefficient, jackPot=$jackPot, sumWin=$sumWin, dollarsCoeff=$dollarsCoeff, starsCoeff=$starsCoeff, states=$states, gameId=$gameId, gameStatus=$gameStatus, winLines=$winLines)"
    }

}
