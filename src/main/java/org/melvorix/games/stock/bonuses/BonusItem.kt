/*
 * Lists the five bonus kinds; their declaration order sets the row order.
 */
package org.melvorix.games.stock.bonuses

enum class BonusItem {
    DAILY_TOURNAMENTS,
    BONUS,
    DAILY_QUEST,
    BINGO,
    JACKPOT
}
