/*
 * Lists the six promo game kinds in the same order as the numeric ids fromId accepts.
 */
package app.promo.games

enum class PromoGameType {
    LUCKY_WHEEL, DAILY_TOURNAMENT, BONUS, DAILY_QUEST, BINGO, JACKPOT;

    companion object {
        /**
         * Any id outside 0–5, negatives included, falls back to LUCKY_WHEEL rather than failing.
         */
        fun fromId(id: Long): PromoGameType {
            return when (id) {
                0L -> LUCKY_WHEEL
                1L -> DAILY_TOURNAMENT
                2L -> BONUS
                3L -> DAILY_QUEST
                4L -> BINGO
                5L -> JACKPOT
                else -> LUCKY_WHEEL
            }
        }
    }
}
