/*
 * Keeps card selection in the Bura hand in step between state and view: toggleCard adds or removes
 * the card in the collection from BuraState's getCards() and tells the view to mark or unmark it.
 */
package com.melvorix.torsaria.features.bura.views

import com.melvorix.torsaria.features.bura.common.BuraState
import com.melvorix.torsaria.features.bura.models.BuraCard
import rx.subscriptions.CompositeSubscription

class BuraCardHandViewPresenter(private val view: BuraCardHandView) {
    private val state = BuraState.getInstanceRef()
    private val subscriptions = CompositeSubscription()
    fun onFirstViewAttach() {}
    fun toggleCard(card: BuraCard) {
        val cards = state.getCards()
        if (cards.contains(card)) {
            cards.remove(card)
            view.selectCard(card, false)
        } else {
            cards.add(card)
            view.selectCard(card, true)
        }
    }

    fun onDestroy() {
        subscriptions.unsubscribe()
    }
}
