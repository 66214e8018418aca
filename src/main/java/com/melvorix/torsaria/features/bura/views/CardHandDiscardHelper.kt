package com.melvorix.torsaria.features.bura.views

import games.fenlelia.EmptyCard
import app.bura2.BuraGameController

/**
 * Keeps which cards of the player's hand are chosen to be played, in the game controller's history:
 * a released tap on a card chooses it, a second one takes it back. The hand shows the choice through setCardSelected.
 */
class CardHandDiscardHelper(private val handView: BuraCardHandView) {

    /** The game's own list of chosen cards, which the move sends (the controller's history). */
    private val chosenCards: MutableList<EmptyCard>
        get() = BuraGameController.getInstance().getHistory()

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
