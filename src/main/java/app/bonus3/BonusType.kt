/*
 * Maps numeric bonus ids to a fixed set of bonus kinds and groups those kinds with derived flags,
 * so callers test a category rather than compare constants.
 */
package app.bonus3

enum class BonusType {
    UNKNOWN,
    PROMO,
    PRIMARY,
    SPORT_BONUS,
    CASINO_BONUS,
    MULTI_CURRENCY,
    GAME_BONUS;

    /**
     * PROMO, PRIMARY, MULTI_CURRENCY and UNKNOWN are all outside this group.
     */
    val isBonus: Boolean
        get() = this === SPORT_BONUS || this === GAME_BONUS || this === CASINO_BONUS

    val isGameOrCasinoBonus: Boolean
        get() = this === GAME_BONUS || this === CASINO_BONUS

    val isSportBonus: Boolean
        get() = this === SPORT_BONUS

    companion object {
        /**
         * Any unlisted id falls back to UNKNOWN instead of throwing; for example, fromId(9) gives
         * MULTI_CURRENCY, while fromId(5) gives UNKNOWN.
         */
        fun fromId(id: Int): BonusType {
            return when (id) {
                -1 -> PROMO
                0 -> PRIMARY
                4 -> SPORT_BONUS
                7 -> CASINO_BONUS
                13 -> GAME_BONUS
                9 -> MULTI_CURRENCY
                else -> UNKNOWN
            }
        }
    }
}
