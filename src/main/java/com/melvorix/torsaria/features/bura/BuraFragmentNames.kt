package com.melvorix.torsaria.features.bura

import app.bura.events.BuraCombinationEvent
import com.melvorix.torsaria.features.bura.views.BuraDiscardPileView
import com.melvorix.torsaria.features.common.activities.base.BaseOldGameCasinoFragment
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.views.cards.BaseCardHandView
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import games.fenlelia.EmptyCard

/*
 * The names BuraFragment calls on its views and its base screen, over the members they hold.
 */

fun BaseCardHandView<*, *>.setTrumpSuit(suit: org.melvorix.core.data.models.cards.CardSuit?) {
    trumpSuit = suit
}

/** Whether the player may pick cards of this hand. */
fun BaseCardHandView<*, *>.setEnableAction(enabled: Boolean) {
    enableAction = enabled
}

/** The discarded cards shown face up, by suit (same names in both suit types) and value. */
fun BuraDiscardPileView.setOpenedCards(cards: List<EmptyCard>) =
    setOpenedCards(cards.map { card ->
        CasinoCard(card.cardSuit?.let { CardSuit.valueOf(it.name) }, card.cardValue)
    })

/** The concede button (and its confirmation, REQUEST_CONCEDE) shows while a game is on the table. */
fun BaseOldGameCasinoFragment.updateMenuVisibility(visible: Boolean) = updateSurrenderButton(visible)

val BuraCombinationEvent.autoMove: Boolean
    get() = isAutoMove
