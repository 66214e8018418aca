/*
 * Moxy view contract for the daily tournament screen; AddToEndSingleStrategy keeps just the last
 * showItems list and replays it to a reattached view.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface DailyTournamentView : WelmeTecMvpView {
    fun showItems(list: List<MultipleItem>)
}
