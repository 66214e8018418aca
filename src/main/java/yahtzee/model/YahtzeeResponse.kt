/*
 * Carries a round result read from JSON on top of the inherited AccountBalance. Equality, hashing
 * and toString are written by hand and cover only the six fields declared here.
 */
package yahtzee.model

import com.google.gson.annotations.SerializedName

import org.melvorix.core.data.AccountBalance

class YahtzeeResponse : AccountBalance() {

    @SerializedName("CF")
    var coef: Float? = null
        private set

    @SerializedName("SB")
    var gameStatus: Int? = null
        private set

    @SerializedName("RS")
    var result: List<String>? = null
        private set

    @SerializedName("SW")
    var sumWin: Double? = null
        private set

    @SerializedName("WL")
    var winCombinations: List<Int>? = null
        private set

    @SerializedName("WIs")
    var winItems: List<WinItem>? = null
        private set

    /**
     * Inherited AccountBalance state is not compared, and the is-check lets a subclass instance
     * compare equal. Nullable Float and Double compare with equals, so two NaN values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YahtzeeResponse) return false
        if (coef != other.coef) return false
        if (result != other.result) return false
        if (gameStatus != other.gameStatus) return false
        if (sumWin != other.sumWin) return false
        if (winCombinations != other.winCombinations) return false
        if (winItems != other.winItems) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, multiplying by 31 and counting null as
        // 0. With only coef set, the result is coef.hashCode() times 31 to the fifth power, with
        // Int overflow.
        var hash = coef?.hashCode() ?: 0
        hash = 31 * hash + (result?.hashCode() ?: 0)
        hash = 31 * hash + (gameStatus?.hashCode() ?: 0)
        hash = 31 * hash + (sumWin?.hashCode() ?: 0)
        hash = 31 * hash + (winCombinations?.hashCode() ?: 0)
        hash = 31 * hash + (winItems?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String =
        "YahtzeeResponse(coef=$coef, result=$result, gameStatus=$gameStatus, sumWin=$sumWin, " +
            "winCombinations=$winCombinations, winItems=$winItems)"
}
