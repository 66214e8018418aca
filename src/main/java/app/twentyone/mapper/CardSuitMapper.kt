/*
 * Converts each CardSuit into the CardSuit2 of the same name. The exhaustive when fails
 * compilation if a suit lacks a branch.
 */
package app.twentyone.mapper

import app.twentyone.model.CardSuit2
import org.melvorix.core.data.models.cards.CardSuit

class CardSuitMapper {

    fun map(cardSuit: CardSuit) = when (cardSuit) {
        CardSuit.SPADES -> CardSuit2.SPADES
        CardSuit.CLUBS -> CardSuit2.CLUBS
        CardSuit.DIAMONDS -> CardSuit2.DIAMONDS
        CardSuit.HEARTS -> CardSuit2.HEARTS
        CardSuit.PRIZES -> CardSuit2.PRIZES
    }
}
