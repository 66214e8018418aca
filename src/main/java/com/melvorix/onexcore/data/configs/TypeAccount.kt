/*
 * Maps numeric account-type codes to enum constants and marks the two bonus kinds.
 */
package com.melvorix.onexcore.data.configs

enum class TypeAccount(val code: Int) {
    UNKNOWN(-2),
    PROMO(-1),
    PRIMARY(0),
    BONUS(4),
    DEMO(5),
    STEAM(6),
    SLOTS(7),
    MULTI_CURRENCY(9),
    ONE_X_NEW_BONUS(13);

    val isBonus: Boolean
        get() = this == BONUS || this == ONE_X_NEW_BONUS

    companion object {
        /**
         * Any unlisted code maps to UNKNOWN, including -2 itself; for example, fromCode(8) returns
         * UNKNOWN.
         */
        fun fromCode(code: Int) = when (code) {
            -1 -> PROMO
            0 -> PRIMARY
            4 -> BONUS
            5 -> DEMO
            6 -> STEAM
            7 -> SLOTS
            9 -> MULTI_CURRENCY
            13 -> ONE_X_NEW_BONUS
            else -> UNKNOWN
        }
    }
}
