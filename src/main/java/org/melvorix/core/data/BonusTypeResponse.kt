/*
 * Lists the bonus types as Gson reads them from string codes, and converts each to and from its
 * integer code and the domain BonusType.
 */
package org.melvorix.core.data

import app.luckywheel.model.BonusType
import com.google.gson.annotations.SerializedName

enum class BonusTypeResponse {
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

    /**
     * SPECIAL_BONUS uses code 666, not 5. The annotation, getCode and fromCode hold the same
     * value, so all three must change together.
     */
    @SerializedName("666")
    SPECIAL_BONUS;

    fun getCode() = when (this) {
        NOTHING -> 0
        DOUBLE_BONUS -> 1
        RETURN_HALF -> 2
        FREE_BET -> 3
        FREE_SPIN -> 4
        SPECIAL_BONUS -> 666
    }

    companion object {

        /**
         * A null or unlisted BonusType becomes NOTHING.
         */
        fun fromBonusType(type: BonusType?) = when(type) {
            BonusType.NOTHING -> NOTHING
            BonusType.DOUBLE_BONUS -> DOUBLE_BONUS
            BonusType.RETURN_HALF -> RETURN_HALF
            BonusType.FREE_BET -> FREE_BET
            BonusType.FREE_SPIN -> FREE_SPIN
            BonusType.SPECIAL_BONUS -> SPECIAL_BONUS
            else -> NOTHING
        }

        /**
         * Unknown codes such as 5 or -1 return NOTHING instead of failing.
         */
        fun fromCode(code: Int) = when (code) {
            0 -> NOTHING
            1 -> DOUBLE_BONUS
            2 -> RETURN_HALF
            3 -> FREE_BET
            4 -> FREE_SPIN
            666 -> SPECIAL_BONUS
            else -> NOTHING
        }
    }
}
