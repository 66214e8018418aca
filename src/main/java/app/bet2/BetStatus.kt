/*
 * Lists bet states: UNDEFINED and ACTIVE, then the outcomes WIN, LOSE and DRAW.
 */
package app.bet2

enum class BetStatus {
    UNDEFINED,
    ACTIVE,
    WIN,
    LOSE,
    DRAW
}
