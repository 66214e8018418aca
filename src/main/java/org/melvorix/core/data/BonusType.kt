/*
 * Lists the bonus game kinds, maps numeric server ids onto them, and marks three kinds as quick
 * games.
 */
package org.melvorix.core.data

enum class BonusType {

    LUCKY_WHEEL,
    BONUS,
    DAILY_QUEST,
    WEEKLY_REWARD,
    DAILY_TOURNAMENT,
    BINGO,
    JACKPOT,
    UNKNOWN;

    fun isQuickGame(): Boolean = listOf(DAILY_QUEST, BINGO, LUCKY_WHEEL).contains(this)

    companion object {
        // Only ids 3, 4 and 6 to 10 are mapped, so fromId(7) gives BINGO, while 1, 2, 5 or any
        // other id gives UNKNOWN.
        fun fromId(id: Int) : BonusType {
            return when (id) {
                6 -> DAILY_QUEST
                7 -> BINGO
                3 -> LUCKY_WHEEL
                4 -> BONUS
                8 -> JACKPOT
                9 -> DAILY_TOURNAMENT
                10 -> WEEKLY_REWARD
                else -> UNKNOWN
            }
        }
    }
}
