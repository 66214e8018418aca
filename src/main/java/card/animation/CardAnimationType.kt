/*
 * Lists the three kinds of card animation: OPEN, CLOSE and PRIZE.
 */
package card.animation

enum class CardAnimationType {
    OPEN,
    CLOSE,
    PRIZE
}
