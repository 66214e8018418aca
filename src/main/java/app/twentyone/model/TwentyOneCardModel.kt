/*
 * Pairs a suit with a rank to identify one card.
 */
package app.twentyone.model

data class TwentyOneCardModel
constructor(val cardSuit: CardSuit2, val cardValue: CardValue)
