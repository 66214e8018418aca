/*
 * Gson-mapped result of a game round: the coefficient CF, the combination RS as a list of strings,
 * the win sum SW, plus account and new balance. Getters expose every field except the account id,
 * while equals, hashCode and toString use all five.
 */
package fruit

import com.google.gson.annotations.SerializedName

class GalroLorResponse {

    @SerializedName(value = "CF")
    private var coefficient: Double = 0.0

    @SerializedName(value = "RS")
    private var combination: List<String>? = null

    @SerializedName(value = "SW")
    private var winSum: Double = 0.0

    /**
     * Read from the key AI or its alternate BAC.
     */
    @SerializedName(value = "AI", alternate = ["BAC"])
    private var accountId: Long = 0

    /**
     * Read from any of four keys: BL, NB, BA or Balanse.
     */
    @SerializedName(value = "BL", alternate = ["NB", "BA", "Balanse"])
    private var balanceNew: Double = 0.0

    fun getCoefficient() = coefficient
    fun getBalanceNew() = balanceNew
    fun getCombination() = combination
    fun getWinSum() = winSum

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalroLorResponse) return false

        if (coefficient != other.coefficient) return false
        if (combination != other.combination) return false
        if (winSum != other.winSum) return false
        if (accountId != other.accountId) return false
        if (balanceNew != other.balanceNew) return false

        return true
    }

    /**
     * Same 31-multiplier fold as the field order above, starting from the coefficient's own hash.
     */
    override fun hashCode(): Int {
        var result = coefficient.hashCode()
        result = 31 * result + (combination?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + balanceNew.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalroLorResponse(coefficient=$coefficient, combination=$combination, winSum=$winSum, accountId=$accountId, balanceNew=$balanceNew)"
    }
}
