/*
 * Lists the five promo kinds that PromoResourceMapper gives resources for.
 */
package app.bonuses.di

enum class PromoType {
    DAILY_TOURNAMENTS,
    BONUS,
    DAILY_QUEST,
    BINGO,
    JACKPOT
}
