/*
 * Converts each CardRank into the CardValue of the same name. Because the when is exhaustive, a
 * new rank without a branch stops compilation rather than failing at runtime.
 */
package app.twentyone.mapper

import app.casino.cards.CardRank
import app.twentyone.model.CardValue

class CardValueMapper {

    fun map(cardValue: CardRank) = when (cardValue) {
        CardRank.JACK -> CardValue.JACK
        CardRank.QUEEN -> CardValue.QUEEN
        CardRank.KING -> CardValue.KING
        CardRank.SIX -> CardValue.SIX
        CardRank.SEVEN -> CardValue.SEVEN
        CardRank.EIGHT -> CardValue.EIGHT
        CardRank.NINE -> CardValue.NINE
        CardRank.TEN -> CardValue.TEN
        CardRank.ACE -> CardValue.ACE
        CardRank.IPHONE_VALUE -> CardValue.IPHONE_VALUE
    }
}
