/*
 * Enumerates three bonus outcomes: NOTHING, BONUS_ENABLED and BONUS_LOSE.
 */
package app.bet2

enum class BonusResult {
    NOTHING,
    BONUS_ENABLED,
    BONUS_LOSE
}
