/*
 * Three-state enabled flag for a bonus, whose Gson names and numeric codes are both 0, 1 and 2.
 * fromCode and getCode invert each other, and any unknown code reads as NOTHING.
 */
package app.luckywheel.model

import com.google.gson.annotations.SerializedName

enum class BonusEnabled {
    @SerializedName("0")
    NOTHING,
    @SerializedName("1")
    BONUS_ENABLED,
    @SerializedName("2")
    BONUS_LOSE;

    companion object {
        fun fromCode(code: Int): BonusEnabled {
            return when (code) {
                1 -> BONUS_ENABLED
                2 -> BONUS_LOSE
                else -> NOTHING
            }
        }
    }

    fun getCode(): Int {
        return when (this) {
            BONUS_ENABLED -> 1
            BONUS_LOSE -> 2
            else -> 0
        }
    }
}
