package com.melvorix.torsaria.features.bura.views

import games.fenlelia.EmptyCard

/**
 * Keeps which cards of the player's hand are chosen to be played: a released tap on a card chooses
 * it, a second one takes it back. The hand shows the choice through setCardSelected.
 */
class CardHandDiscardHelper(private val handView: BuraCardHandView) {

    private val chosenCards = ArrayList<EmptyCard>()

    fun discard(card: EmptyCard) {
        val chosen = chosenCards.firstOrNull { it.isSameCard(card) }
        if (chosen != null) {
            chosenCards.remove(chosen)
        } else {
            chosenCards.add(card)
        }
        handView.setCardSelected(card, chosen == null)
    }
}
