/*
 * Bonus kinds whose numeric codes match their Gson names: 0 to 4 and 666. fromCode and getCode are
 * inverses for those six codes. Any other code, such as 5, maps to NOTHING and then back to 0, so
 * the original value is lost.
 */
package app.luckywheel.model

import com.google.gson.annotations.SerializedName

enum class BonusType {
    @SerializedName("0")
    NOTHING,
    @SerializedName("1")
    DOUBLE_BONUS,
    @SerializedName("2")
    RETURN_HALF,
    @SerializedName("3")
    FREE_BET,
    @SerializedName("4")
    FREE_SPIN,
    @SerializedName("666")
    SPECIAL_BONUS;

    companion object {
        fun fromCode(code: Int): BonusType {
            return when (code) {
                1 -> DOUBLE_BONUS
                2 -> RETURN_HALF
                3 -> FREE_BET
                4 -> FREE_SPIN
                666 -> SPECIAL_BONUS
                else -> NOTHING
            }
        }
    }

    fun isFreeBetBonus(): Boolean = this == FREE_BET

    fun getCode(): Int {
        return when (this) {
            DOUBLE_BONUS -> 1
            RETURN_HALF -> 2
            FREE_BET -> 3
            FREE_SPIN -> 4
            SPECIAL_BONUS -> 666
            else -> 0
        }
    }
}
