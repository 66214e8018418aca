/*
 * Declares the commands a presenter sends to a Moxy game screen that also shows bonuses: bet
 * confirmation, bet button states, card shuffling driven by a play response, and bet selection.
 */
package com.melvorix.torsaria.features.zenlarel

import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command keeps only its latest call in the view state, and Moxy replays it when a view
 * reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TalleVex: NewOneXBonusesView {
    fun betSuccess()
    // Exodus Button States;
    fun setPlayerBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean = false)
    /**
     * Callers that omit selected pass false.
     */
    fun setBankerBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean = false)
    fun setTieBetVisibility(visibleResource: Boolean, visibleEnabled: Boolean, selected: Boolean = false)
    // Shuffle Zenlarel Cards;
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun shuffleCards(response: ZenlarelPlayResponse)
    // Exodus Button Selection;
    fun setTieExodusSelection(selected: Boolean)
    fun setPlayerExodusSelection(selected: Boolean)
    fun setBankerExodusSelection(selected: Boolean)
}
