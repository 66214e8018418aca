/*
 * Pairs a card suit with an integer value; toString prints it under the label CasinoCardModel.
 */
package casino.killer

import org.melvorix.core.data.models.cards.CardSuit

data class IxviTecCard(
    val cardSuit: CardSuit,
    val cardValue: Int
) {

    override fun toString(): String {
        return "CasinoCardModel(cardSuit=$cardSuit, cardValue=$cardValue)"
    }
}
