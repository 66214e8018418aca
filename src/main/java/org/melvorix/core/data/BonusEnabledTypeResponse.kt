/*
 * Lists the bonus-enabled states as Gson reads them from the string codes "0" to "2", and converts
 * each to and from the same integer.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName

enum class BonusEnabledTypeResponse {
    @SerializedName("0")
    NOTHING,

    @SerializedName("1")
    BONUS_ENABLED,

    @SerializedName("2")
    BONUS_LOSE;

    fun getCode() = when (this) {
        NOTHING -> 0
        BONUS_ENABLED -> 1
        BONUS_LOSE -> 2
    }

    companion object {
        /**
         * Any code outside 0..2 quietly falls back to NOTHING.
         */
        fun fromCode(code: Int) = when (code) {
            0 -> NOTHING
            1 -> BONUS_ENABLED
            2 -> BONUS_LOSE
            else -> NOTHING
        }
    }
}
