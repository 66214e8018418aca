/*
 * Lists the six promo entries and maps the numeric ids 0 to 5 onto them in declaration order.
 */
package org.melvorix.slots.games.promo

enum class PromoGamesItem {
    LUCKY_WHEEL,
    DAILY_TOURNAMENT,
    BONUS,
    DAILY_QUEST,
    BINGO,
    JACKPOT;

    companion object {
        // Unknown ids fall back to LUCKY_WHEEL.
        fun fromId(id: Long) = when (id) {
            0L -> LUCKY_WHEEL
            1L -> DAILY_TOURNAMENT
            2L -> BONUS
            3L -> DAILY_QUEST
            4L -> BINGO
            5L -> JACKPOT
            else -> {
                LUCKY_WHEEL
            }
        }
    }
}
