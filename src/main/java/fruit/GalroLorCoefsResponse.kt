/*
 * Gson-mapped reply holding one coefficient entry (Cf, Id, Name) plus account and balance fields.
 * Only the coefficient, id and name have getters, while equals, hashCode and toString cover all
 * five fields.
 */
package fruit

import com.google.gson.annotations.SerializedName

class GalroLorCoefsResponse {

    @SerializedName(value = "Cf")
    private var fruitCoef: Int = 0

    @SerializedName(value = "Id")
    private var fruitId: Int = 0

    @SerializedName(value = "Name")
    private var fruitName: String? = null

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

    fun getFruitCoef() = fruitCoef
    fun getFruitId() = fruitId
    fun getFruitName() = fruitName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalroLorCoefsResponse) return false

        if (fruitCoef != other.fruitCoef) return false
        if (fruitId != other.fruitId) return false
        if (fruitName != other.fruitName) return false
        if (accountId != other.accountId) return false
        if (balanceNew != other.balanceNew) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null name counts as 0; e.g.
     * coef 2, id 5, no name gives 2, then 67, then 2077 before the account and balance terms.
     */
    override fun hashCode(): Int {
        var result = fruitCoef
        result = 31 * result + fruitId
        result = 31 * result + (fruitName?.hashCode() ?: 0)
        result = 31 * result + accountId.hashCode()
        result = 31 * result + balanceNew.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalroLorCoefsResponse(fruitCoef=$fruitCoef, fruitId=$fruitId, fruitName=$fruitName, accountId=$accountId, balanceNew=$balanceNew)"
    }
}
